// Stand-in for com.lzy.okgo.model.Progress of the OkGo http library (not served here): the state
// of one download.
package com.lzy.okgo.model;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    /**
     * No PAUSE (3) here, unlike OkGo.
     */
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** 0 to 1. */
    public float fraction;
    /** -1 while the length is unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
}
