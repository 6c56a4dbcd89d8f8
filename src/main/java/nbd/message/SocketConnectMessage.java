/*
 * Connection outcome as an integer result and a message string.
 */
package nbd.message;

public class SocketConnectMessage {
    public int result;
    public String msg;

    public SocketConnectMessage(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }
}
