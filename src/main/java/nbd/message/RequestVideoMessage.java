/*
 * An integer result and message text, both required by the constructor.
 */
package nbd.message;

public class RequestVideoMessage {

    public int result;
    public String msg;

    public RequestVideoMessage(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }
}
