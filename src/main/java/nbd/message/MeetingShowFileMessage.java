/*
 * Carries an integer file type, which the constructor requires and stores.
 */
package nbd.message;

public class MeetingShowFileMessage {
	public int fileType;

	public MeetingShowFileMessage(int fileType) {
		super();
		this.fileType = fileType;
	}
}
