/*
 * A result flag, message text and a string list that starts empty.
 */
package nbd.message;

import java.util.ArrayList;

public class RoomIdMessage {

	public boolean result;
	public String msg;
	public ArrayList<String> arrayList = new ArrayList<String>();

}
