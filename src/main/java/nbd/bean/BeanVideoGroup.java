/*
 * Holds a video group id and its creation date.
 */
package nbd.bean;

public class BeanVideoGroup {
    public String groupID;
    public String createDate;

}
