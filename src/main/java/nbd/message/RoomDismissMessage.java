/*
 * Wraps one message string that the constructor takes.
 */
package nbd.message;

public class RoomDismissMessage {
    public String msg;

    public RoomDismissMessage(String msg) {
        this.msg = msg;
    }
}
