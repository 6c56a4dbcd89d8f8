/*
 * Plain holder for result, state, uid and message text.
 */
package nbd.message;

public class FreezeMessage {
	public int result;
	public int state;
	public int uid;
	public String msg;
}
