/*
 * Wraps a single integer state value passed in through its constructor.
 */
package nbd.message;

public class MeetingStateMessage {

	public int state;

	public MeetingStateMessage(int state) {
		super();
		this.state = state;
	}

}
