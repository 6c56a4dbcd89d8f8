package nbd.message.socketreceive;

/**
 * "timeout": the session expired.
 */
public class ReceiveSessionTimeoutMessage extends BaseReceiveMessage {
}
