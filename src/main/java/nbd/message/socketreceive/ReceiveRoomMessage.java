package nbd.message.socketreceive;

/**
 * "received_msg": a message sent in a room with send_msg; msg_type is one of MeetingData's
 * MESSAGE_* values and msg its text.
 */
public class ReceiveRoomMessage extends BaseReceiveMessage {
    private String room;
    private int sender;
    /**
     * One of MeetingData's MESSAGE_* values; how msg is read depends on it.
     */
    private int msg_type;
    private String msg;

    public String getRoom() {
        return room;
    }

    public int getSender() {
        return sender;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public String getMsg() {
        return msg;
    }
}
