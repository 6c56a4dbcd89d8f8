package nbd.bean;

/**
 * A group of the contact list; its name comes in "group_name", its id in "id".
 */
public class BeanGroup extends User {
    /**
     * Filled from the reply by its key, so the name must stay group_name.
     */
    private String group_name;

    public String getGroup_name() {
        return group_name;
    }
}
