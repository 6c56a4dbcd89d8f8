/*
 * A success flag plus message text, both public and set directly.
 */
package nbd.message;

public class UpdateNameMessage {
	public boolean result;
	public String msg;

}
