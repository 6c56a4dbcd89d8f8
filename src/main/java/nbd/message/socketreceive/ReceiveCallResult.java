package nbd.message.socketreceive;

/**
 * Reply to a "call" request; the whole frame is decoded, so only result 1 arrives here.
 */
public class ReceiveCallResult extends BaseReceiveMessage {
}
