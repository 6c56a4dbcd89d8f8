/*
 * Command and uid strings, both starting as empty strings rather than null.
 */
package nbd.message;

public class MessageTakePhoto {
	public String command = "";
	public String uid = "";
}
