/*
 * room names the joined room. joined_uid stays 0 when never set.
 */
package nbd.message.socketreceive;

/**
 * "user_joined": joined_uid entered the room.
 */
public class ReceiveHasJoinedRoomMessage extends BaseReceiveMessage {
    private int joined_uid;
    private String room;

    public int getJoined_uid() {
        return joined_uid;
    }

    public String getRoom() {
        return room;
    }
}
