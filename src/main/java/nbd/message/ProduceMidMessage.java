/*
 * An integer result, message text and a mid string returned together.
 */
package nbd.message;

public class ProduceMidMessage {
	public int result;
	public String msg;
	public String mid;

}
