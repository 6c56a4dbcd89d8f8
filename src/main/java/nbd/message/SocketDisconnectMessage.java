/*
 * Reports a socket disconnect with an integer code and reason text; the constants name specific
 * codes, such as LOCAL_CLOSE at -999 and ABNORMAL_CLOSE at 1006.
 */
package nbd.message;

public class SocketDisconnectMessage {
    public static final int ABNORMAL_CLOSE = 1006;
    public static final int RE_Login = 1003;
    public static final int SOCKET_PARA_ERROR = 5;
    public static final int SESSION_INVALIABLE = 1012;
    public static final int LicenseNotAccept = 1013;
    public static final int LOCAL_CLOSE = -999;
    public int code;
    public String reason;

    public SocketDisconnectMessage(int code, String reason, boolean isLocalClose) {
        this.code = code;
        this.reason = reason;
    }
}
