/*
 * Extends BaseReceiveMessage with three private fields, the leaving user's id, the room and a
 * reason code, each read and written only through its own getter and setter. The accessors keep
 * field names such as leaved_uid as they are, with no conversion or checks.
 */
package nbd.message;

import nbd.message.socketreceive.BaseReceiveMessage;

public class ExitMeetingMessage extends BaseReceiveMessage{
	private int leaved_uid;
	private String room;
	private int reason;

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public int getLeaved_uid() {
		return leaved_uid;
	}

	public void setLeaved_uid(int leaved_uid) {
		this.leaved_uid = leaved_uid;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

}
