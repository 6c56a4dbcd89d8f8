/*
 * A boolean result with its message text; there is no constructor, so fields are set directly.
 */
package nbd.message;

public class SendRegMessage {
	public boolean result;
	public String msg;
}
