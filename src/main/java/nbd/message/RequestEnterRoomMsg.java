/*
 * Carries the integer uid given to its constructor.
 */
package nbd.message;

public class RequestEnterRoomMsg {
    public int uid;

    public RequestEnterRoomMsg(int uid) {
        this.uid = uid;
    }
}
