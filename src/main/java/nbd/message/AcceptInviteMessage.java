/*
 * Plain data holder for an invite result: message, position, outcome and status.
 */
package nbd.message;

public class AcceptInviteMessage {
    public String msg;
    public int position;
    public boolean result;
    public int status;
}
