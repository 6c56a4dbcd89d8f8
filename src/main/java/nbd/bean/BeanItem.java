/*
 * Serializable record of one file in a video room, with its uploader, address, transcoding status,
 * size and duration.
 */
package nbd.bean;

import java.io.Serializable;

public class BeanItem implements Serializable {
    public String userId;
    public String videoRoomId;
    public String uname;
    public String url;
    public String createData;
    public String id;
    public int transcodingStatus;//转码状态1，等待转码；2，转码中;3,转码成功；4，转码失败；
    public String Imageurl;
    public int size;
    public String duration;

}
