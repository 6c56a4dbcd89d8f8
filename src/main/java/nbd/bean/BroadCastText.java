package nbd.bean;

/**
 * "broadcast_text" socket event: a text from the server to show as a toast.
 */
public class BroadCastText {
    private String text;

    public String getText() {
        return text;
    }
}
