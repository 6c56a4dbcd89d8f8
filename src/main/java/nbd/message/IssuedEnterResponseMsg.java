/*
 * Holds an answer to an entry request: the accept flag, visual and frozen states, role, and the
 * caller and expert user ids.
 */
package nbd.message;

public class IssuedEnterResponseMsg {
    public int accept = 0;
    public int visualState;
    public int frozenState; //0解冻
    public int role;
    public String callUid;
    public String expertUid;

    /**
     * Only accept is set here; the other ints stay 0 and both ids stay null.
     */
    public IssuedEnterResponseMsg(int accept) {
        this.accept = accept;
    }

    public IssuedEnterResponseMsg(int accept, int visualState, int frozenState, int role, String callUid, String expertUid) {
        this.accept = accept;
        this.visualState = visualState;
        this.frozenState = frozenState;
        this.role = role;
        this.callUid = callUid;
        this.expertUid = expertUid;
    }
}
