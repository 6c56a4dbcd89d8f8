/*
 * Holds a url string that starts non-null until it is assigned.
 */
package nbd.message;

public class CaptureFinishMessage {
	public String url = "";
}
