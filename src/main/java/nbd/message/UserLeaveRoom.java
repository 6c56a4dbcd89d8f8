/*
 * Carries the integer uid passed to its constructor.
 */
package nbd.message;

public class UserLeaveRoom {
    public int uid;

    public  UserLeaveRoom(int uid) {
        this.uid = uid;
    }
}
