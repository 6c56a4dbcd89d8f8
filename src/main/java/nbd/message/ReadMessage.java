/*
 * A read reply with a type code, an id, message text and a result flag.
 */
package nbd.message;

public class ReadMessage {
	public int type;// 0消息,1 系统消息
	public String id;
	public String msg;
	public boolean result;

}
