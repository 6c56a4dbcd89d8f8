/*
 * Gathers four notice lists (company invites, join requests, expiration notices and system
 * notices) plus a result flag and message text.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanCompanyInviteNotice;
import nbd.bean.BeanJoinCompanyNotice;
import nbd.bean.BeanProductedExpirationNotice;
import nbd.bean.BeanSystemMaintenanceNotice;

public class PopWindowMessage {
	public boolean result;
	public String msg;
	/**
	 * Each list starts empty, so readers can iterate without a null check unless someone reassigns
	 * a field.
	 */
	public ArrayList<BeanCompanyInviteNotice> companyInvite = new ArrayList<BeanCompanyInviteNotice>();
	public ArrayList<BeanJoinCompanyNotice> companyJoin = new ArrayList<BeanJoinCompanyNotice>();
	public ArrayList<BeanProductedExpirationNotice> messageList = new ArrayList<BeanProductedExpirationNotice>();
	public ArrayList<BeanSystemMaintenanceNotice> systemNotice = new ArrayList<BeanSystemMaintenanceNotice>();

}
