/*
 * Plain holder for a boolean result and its message text.
 */
package nbd.message;

public class DeleteAllMessage {
    public boolean result;
    public String msg;
}
