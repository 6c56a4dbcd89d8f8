package nbd.message.socketreceive;

/**
 * "called": the call request went out and the callee is being rung; sent to the caller.
 */
public class ReceiveCallMessage extends BaseReceiveMessage {
}
