/*
 * A plain data holder for an accept reply: the ids, result and accept codes, message text, states
 * and role.
 */
package nbd.message;

public class OnAcceptResponseMessage {
    public String mid;
    public String callerUid;
    public int result;
    public String expertUid;
    public int accept;
    public String msg;
    public int visualState;
    public int role;
    public int frozenState;
}
