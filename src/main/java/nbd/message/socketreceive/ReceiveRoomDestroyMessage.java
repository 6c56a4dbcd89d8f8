package nbd.message.socketreceive;

/**
 * "room_destroyed": the room is gone.
 */
public class ReceiveRoomDestroyMessage extends BaseReceiveMessage {
    /**
     * Names the room, so the end of another room can be told apart.
     */
    private String room;

    public String getRoom() {
        return room;
    }
}
