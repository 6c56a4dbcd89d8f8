package nbd.message.socketreceive;

import java.util.List;

/**
 * "room_config": a full snapshot of a room; note holds the raw event JSON.
 */
public class ReceivedRoomConfigMessage extends BaseReceiveMessage {
    /**
     * Holds the whole event as it arrived, for readers that need keys this class does not map.
     */
    public String note;
    private String room;
    private int room_type;
    private boolean freezed;
    private List<UsersBean> users;

    public String getRoom() {
        return room;
    }

    public int getRoom_type() {
        return room_type;
    }

    public boolean isFreezed() {
        return freezed;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * Same keys as in "joined".
     */
    public static class UsersBean extends ReceivedJoinRoomMessage.UsersBean {
    }
}
