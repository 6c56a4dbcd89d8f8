package janus.server;

/**
 * 会议中的用户: display 是用户标识, uid 是 Janus 中的 feed id, mid 是房间号, handle_id 是插件句柄
 * (自己的发布句柄, 或订阅这个用户的句柄).
 */
public class MeetingUser {
    /**
     * A plain holder with no checks; fields stay null or 0 until a setter runs.
     */
    private String display;
    private long uid;
    private long mid;
    private long handle_id;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public long getHandle_id() {
        return handle_id;
    }

    public void setHandle_id(long handle_id) {
        this.handle_id = handle_id;
    }
}
