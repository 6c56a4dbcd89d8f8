package nbd.message.socketreceive;

import nbd.message.ExitMeetingMessage;

/**
 * "exit_room": this user (leaved_uid) is put out of the room, for reason.
 */
public class ReceivedExitRoomMessage extends ExitMeetingMessage {
}
