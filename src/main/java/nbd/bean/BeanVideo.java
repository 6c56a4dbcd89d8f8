/*
 * Serializable video record holding the creator, address, duration and creation date.
 */
package nbd.bean;

import java.io.Serializable;

public class BeanVideo implements Serializable {
    public String createDate;
    public String uname;
    public String url;
    public String duration;

}
