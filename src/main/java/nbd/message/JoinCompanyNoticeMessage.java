/*
 * Holds a result flag, message text and a list of join notices that starts as an empty list, not
 * null.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanJoinCompanyNotice;

public class JoinCompanyNoticeMessage {
	public String msg;
	public boolean result;
	public ArrayList<BeanJoinCompanyNotice> companyJoinList = new ArrayList<BeanJoinCompanyNotice>();

}
