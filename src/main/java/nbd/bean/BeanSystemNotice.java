/*
 * Serializable description of a system notice attachment of picture, video or PDF type.
 */
package nbd.bean;

import java.io.Serializable;

public class BeanSystemNotice implements Serializable{

    /**
     * These type codes share their values with BeanFile's PIC_TYPE, VIDEO_TYPE and PDF_TYPE.
     */
    public static final int PIC_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    public static final int PDF_TYPE = 3;

    public int type;
    public String name;
    public String localPath;
    public String url;
    public long kbSize;
    public long modifyDate;
    public String md5;
}
