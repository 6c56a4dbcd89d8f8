/*
 * A numeric uid and sender role, plus position, mid and sender strings.
 */
package nbd.message;

public class RectReceiveMessage {
	public int uid;
	public int senderRole;
	public String position;
	public String mid;
	public String sender;
}
