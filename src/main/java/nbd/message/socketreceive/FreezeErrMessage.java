package nbd.message.socketreceive;

/**
 * "freeze": a freeze request failed; msg is the text to show.
 */
public class FreezeErrMessage extends BaseReceiveMessage {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
