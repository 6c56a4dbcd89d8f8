/*
 * Wraps a single message text that the constructor supplies.
 */
package nbd.message;

public class OtherLoginMessage {
	public String message;

	public OtherLoginMessage(String message) {
		this.message = message;
	}

}
