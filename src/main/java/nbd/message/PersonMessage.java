/*
 * Holds a result flag, message text and a notice list that starts empty, not null.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanPersonNotice;

public class PersonMessage {
	public boolean result;
	public String msg;
	public ArrayList<BeanPersonNotice> messageList = new ArrayList<BeanPersonNotice>();

}
