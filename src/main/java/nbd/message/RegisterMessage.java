/*
 * Registration reply with an integer result, not a boolean, and a message string.
 */
package nbd.message;

public class RegisterMessage {
    public int result;
    public String msg;
}
