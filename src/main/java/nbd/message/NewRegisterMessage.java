/*
 * Registration outcome, held as a boolean result and a message string.
 */
package nbd.message;

public class NewRegisterMessage {
    public boolean result;
    public String msg;
}
