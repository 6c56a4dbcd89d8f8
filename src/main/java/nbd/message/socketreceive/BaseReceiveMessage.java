package nbd.message.socketreceive;

/**
 * Base of the socket events; every event object carries its name in "event".
 */
public class BaseReceiveMessage {
    private String event;

    public String getEvent() {
        return event;
    }
}
