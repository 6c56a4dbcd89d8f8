/*
 * A result flag, message text and a BeanItem list that starts empty.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanItem;

public class PushFileMessage {
	public boolean result;
	public String msg;
	public ArrayList<BeanItem> arrayList = new ArrayList<BeanItem>();

}
