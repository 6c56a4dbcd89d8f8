/*
 * Pairs a user id string with an integer call type given at construction.
 */
package nbd.message;

public class PhoneCallMessage {
    public String uid;
    public int callType;

    public PhoneCallMessage(String uid, int callType) {
        this.uid = uid;
        this.callType = callType;
    }
}
