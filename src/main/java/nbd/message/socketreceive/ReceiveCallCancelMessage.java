package nbd.message.socketreceive;

/**
 * "call_cancle": the caller gave up before this user answered.
 */
public class ReceiveCallCancelMessage extends BaseReceiveMessage {
    /**
     * The caller who gave up; it matches call_user of the earlier be_called event.
     */
    private int call_user;

    public int getCall_user() {
        return call_user;
    }
}
