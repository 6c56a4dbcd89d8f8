/*
 * Serializable entry that stands for either a user or a group, chosen by usertype, which is Group
 * by default. A single id field is read as a user id or a group id depending on that type.
 */
package nbd.bean;

import java.io.Serializable;

public class User implements Serializable {

    private String name;
    public UserType usertype = UserType.Group;
    public int id = 0;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public User setUsertype(UserType usertype) {
        this.usertype = usertype;
        return this;
    }

    public UserType getUsertype() {
        return usertype;
    }


    /**
     * Any object whose type is not User must be a BeanGroup, because its name is read through that
     * cast.
     */
    public String getName() {
        if (usertype == UserType.User)
            return name;
        else
            return ((BeanGroup) this).getGroup_name();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only one of getUserId and getGroupId returns the id, and the other returns 0. For example,
     * id 7 with type Group gives user id 0 and group id 7.
     */
    public int getUserId() {
        return usertype != UserType.Group ? id : 0;
    }

    public int getGroupId() {
        return usertype == UserType.Group ? id : 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
