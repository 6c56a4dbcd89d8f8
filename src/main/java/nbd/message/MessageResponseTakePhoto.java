/*
 * Photo reply data: a url string, a numeric uid and a device type string.
 */
package nbd.message;

public class MessageResponseTakePhoto {
	public String url;
	public int uid;
	public String deviceType;
}
