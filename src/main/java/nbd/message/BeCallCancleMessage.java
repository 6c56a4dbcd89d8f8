/*
 * Plain holder for two string identifiers, userID and mid.
 */
package nbd.message;

public class BeCallCancleMessage {
	public String userID;
	public String mid;
}
