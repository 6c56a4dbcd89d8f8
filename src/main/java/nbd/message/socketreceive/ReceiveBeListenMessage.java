package nbd.message.socketreceive;

/**
 * "be_lisened": someone asks to listen in.
 */
public class ReceiveBeListenMessage extends BaseReceiveMessage {
}
