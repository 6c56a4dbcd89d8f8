package nbd.message.socketreceive;

/**
 * "broadcast": a broadcast room started.
 */
public class ReceiveBroadcastMessage extends BaseReceiveMessage {
}
