/*
 * Holds a latitude and longitude pair of doubles set by the constructor.
 */
package nbd.message;

public class GpsInfo {
    public double latitude;
    public double longitude;

    public GpsInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
