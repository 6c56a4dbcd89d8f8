/*
 * Holds a room-entry result, message and mid set by the constructor. frozenState and visualState
 * are not set there and stay 0 until assigned directly.
 */
package nbd.message;

public class EnterRoomMessage {
    public int result;
    public String msg;
    public String mid;
    public int frozenState;
    public int visualState;

    public EnterRoomMessage(int result, String msg, String mid){
        this.result = result;
        this.msg = msg;
        this.mid = mid;
    }
}
