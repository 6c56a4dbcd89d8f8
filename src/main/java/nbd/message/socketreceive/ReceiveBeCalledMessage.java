package nbd.message.socketreceive;

/**
 * "be_called": someone calls this user. call_user and call_type go back unchanged in the
 * call_response; call_type 1 is audio and 2 video.
 */
public class ReceiveBeCalledMessage extends BaseReceiveMessage {
    private int call_user;
    /**
     * Sent back unchanged in call_response, so the answer matches the type offered.
     */
    private int call_type;

    public int getCall_user() {
        return call_user;
    }

    public int getCall_type() {
        return call_type;
    }
}
