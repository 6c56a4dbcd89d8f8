/*
 * Serializable description of a media file (a picture, video, PDF or audio file) taken from a
 * remote or a local library. It holds the file's paths, thumbnail, size, modification time and
 * md5.
 */
package nbd.bean;

import java.io.Serializable;

public class BeanFile implements Serializable {

    public static final int PIC_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    public static final int PDF_TYPE = 3;
    public static final int AUDIO_TYPE = 4;

    public static final int REMOTE_LIBRARY = 1;
    public static final int LOCAL_LIBRARY = 2;

    /**
     * Set by the constructor and meant to hold REMOTE_LIBRARY or LOCAL_LIBRARY.
     */
    public int fromlibrary;
    public int type;
    public String name;
    public String localPath;
    public String url;
    public String thumbUrl;
    public long kbSize;
    public long modifyDate;
    public String md5;

    public BeanFile(int fromlibrary1) {
        fromlibrary = fromlibrary1;
    }
}
