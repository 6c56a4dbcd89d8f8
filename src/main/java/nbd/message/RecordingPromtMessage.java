/*
 * Wraps one integer result passed to its constructor.
 */
package nbd.message;

public class RecordingPromtMessage {
	public int result;

	public RecordingPromtMessage(int result) {
		super();
		this.result = result;
	}
}
