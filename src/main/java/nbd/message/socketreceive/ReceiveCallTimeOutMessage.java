package nbd.message.socketreceive;

/**
 * "call_timeout": nobody answered the outgoing call.
 */
public class ReceiveCallTimeOutMessage extends BaseReceiveMessage {
}
