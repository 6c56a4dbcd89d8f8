/*
 * Holds the content and creation date of a system maintenance notice.
 */
package nbd.bean;

public class BeanSystemMaintenanceNotice {
    public String content;
    public String createDate;
}
