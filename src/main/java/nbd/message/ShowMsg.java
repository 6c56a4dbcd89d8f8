package nbd.message;

/**
 * "show_msg" socket event: a text from the server to show as a toast.
 */
public class ShowMsg {
    /**
     * Stays null when the event has no "msg" key.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
