package nbd.message.socketreceive;

/**
 * "broadcast_end": the broadcast room ended.
 */
public class ReceiveBroadcastStopMessage extends BaseReceiveMessage {
}
