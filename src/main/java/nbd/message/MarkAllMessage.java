/*
 * A plain result holder with a success flag and message text.
 */
package nbd.message;

public class MarkAllMessage {

	public String msg;
	public boolean result;

}
