/*
 * Holds a long mid, a pin string that starts empty, and a width and height.
 */
package nbd.message;

public class MonitorServiceStartMessage {
	public long mid = 0;
	public String pin = "";

	public int width;
	public int height;

}
