package nbd.message.socketreceive;

/**
 * "freeze": a freeze request failed.
 */
public class FreezeErrMessage extends BaseReceiveMessage {
}
