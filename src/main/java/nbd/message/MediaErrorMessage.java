/*
 * Pairs an integer error code with a reason text, both given to the constructor.
 */
package nbd.message;

public class MediaErrorMessage {

	public int error;
	public String reason;

	public MediaErrorMessage(int error, String reason) {
		super();
		this.error = error;
		this.reason = reason;
	}
}
