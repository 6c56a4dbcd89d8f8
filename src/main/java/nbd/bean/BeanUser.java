/*
 * Holds one contact-list or logged-in user, adding presence state, role, device, group and avatar
 * to User. group_id has a getter but no setter, so it keeps whatever value it was filled with.
 */
package nbd.bean;

/**
 * A user of the contact list or the logged-in user; state and device come from query_user_state.
 */
public class BeanUser extends User {
    /**
     * state is public and also has getState/setState, so callers may read or write it either way.
     */
    public int state;
    public int role;
    private int device;
    private int group_id;
    private String avatar;

    public BeanUser() {
    }

    public BeanUser(UserType usertype) {
        this.usertype = usertype;
    }

    /**
     * Narrows the return type to BeanUser, so a chained call keeps BeanUser's own methods.
     */
    @Override
    public BeanUser setUsertype(UserType usertype) {
        this.usertype = usertype;
        return this;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
