/*
 * A result flag, message text and an integer count, num, which defaults to 0.
 */
package nbd.message;

public class UnReadMessage {
	public String msg;
	public boolean result;
	public int num;

}
