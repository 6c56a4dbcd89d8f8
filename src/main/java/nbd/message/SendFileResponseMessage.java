/*
 * An integer result and message text for a file send reply.
 */
package nbd.message;

public class SendFileResponseMessage {
    public int result;
    public String msg;

    public SendFileResponseMessage(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }
}
