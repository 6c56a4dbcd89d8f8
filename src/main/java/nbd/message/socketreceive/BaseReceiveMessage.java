package nbd.message.socketreceive;

/**
 * Base of the socket events (the "data" object of an event frame, or a whole reply frame).
 */
public class BaseReceiveMessage {
}
