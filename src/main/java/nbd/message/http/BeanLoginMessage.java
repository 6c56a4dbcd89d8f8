package nbd.message.http;

import nbd.bean.BaseBean;
import nbd.bean.BeanUser;

/**
 * Reply to user_check: the session and, in data, the logged-in user.
 */
public class BeanLoginMessage extends BaseBean {
    /**
     * The session of this login; the signalling socket url ends with it.
     */
    private String session_id;
    private BeanUser data;

    public String getSession_id() {
        return session_id;
    }

    public BeanUser getData() {
        return data;
    }
}
