package nbd.message.socketreceive;

/**
 * Reply to an "invite" request; the whole frame is decoded, so only result 1 arrives here.
 */
public class ReceiveInviteResult extends BaseReceiveMessage {
}
