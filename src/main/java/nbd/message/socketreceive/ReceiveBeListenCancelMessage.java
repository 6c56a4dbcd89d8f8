package nbd.message.socketreceive;

/**
 * "lisen_cancle": the listener stopped listening.
 */
public class ReceiveBeListenCancelMessage extends BaseReceiveMessage {
}
