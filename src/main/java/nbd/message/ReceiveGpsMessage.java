/*
 * A location report tied to one user id string.
 */
package nbd.message;

public class ReceiveGpsMessage {
    public double latitude;
    public double lontitude;
    public String uid;

    /**
     * The argument order is uid, latitude, longitude, which differs from the field order above.
     */
    public ReceiveGpsMessage(String uid, double latitude, double lontitude) {
        this.latitude = latitude;
        this.lontitude = lontitude;
        this.uid = uid;
    }
}
