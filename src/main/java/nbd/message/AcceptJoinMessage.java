/*
 * Plain data holder for a join result: message, position, outcome and status.
 */
package nbd.message;

public class AcceptJoinMessage {
    public String msg;
    public int position;
    public boolean result;
    public int status;
}
