/*
 * Holds the integer result and message text of a device command reply.
 */
package nbd.message;

public class SendDeviceCommandResponseMessage {
    public int result;
    public String msg;

    public SendDeviceCommandResponseMessage(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }
}
