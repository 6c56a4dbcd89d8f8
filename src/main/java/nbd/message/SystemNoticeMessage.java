/*
 * A result flag, message text and a list of system update notices that starts empty.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanSystemupdateNotice;

public class SystemNoticeMessage {
	public boolean result;
	public String msg;
	public ArrayList<BeanSystemupdateNotice> systemNoticeList = new ArrayList<BeanSystemupdateNotice>();

}
