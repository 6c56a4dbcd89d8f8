package nbd.message.socketreceive;

/**
 * "called": the call request went out and the callee is being rung; sent to the caller.
 * user_type 1 is a user and 2 a group, call_type 1 is audio and 2 video (as in the request).
 */
public class ReceiveCallMessage extends BaseReceiveMessage {
    private int be_called_user;
    private int user_type;
    private int call_type;

    public int getBe_called_user() {
        return be_called_user;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getCall_type() {
        return call_type;
    }
}
