package nbd.message.socketreceive;

/**
 * "invited": invite_user asks this user into room; call_type 1 is audio and 2 video.
 */
public class ReceivedInvitedMessage extends BaseReceiveMessage {
    private int invite_user;
    private String room;
    /**
     * Same meaning as in be_called: 1 is audio and 2 is video.
     */
    private int call_type;

    public int getInvite_user() {
        return invite_user;
    }

    public String getRoom() {
        return room;
    }

    public int getCall_type() {
        return call_type;
    }
}
