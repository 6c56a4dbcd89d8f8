package nbd.message.socketreceive;

import nbd.message.ExitMeetingMessage;

/**
 * "leaved": leaved_uid left the room, for reason.
 */
public class ReceiveHasLeavedRoomMessage extends ExitMeetingMessage {
}
