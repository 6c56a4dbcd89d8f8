/*
 * Carries one boolean, given at construction, that says whether the menu shows.
 */
package nbd.message;

public class MeetingMenuMessage {
	public boolean isShow;

	public MeetingMenuMessage(boolean isShow) {
		super();
		this.isShow = isShow;
	}

}
