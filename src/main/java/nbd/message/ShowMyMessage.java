package nbd.message;

public class ShowMyMessage {
	/**
	 * 0 opened from messages, 1 from the "my" page, 2 from contacts.
	 */
	public int from;// 0 从消息 ，1 从我 2 从通讯录

	public ShowMyMessage(int from) {
		super();
		this.from = from;
	}

}
