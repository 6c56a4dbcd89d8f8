/*
 * Holds friend-user and group lists that both start null until assigned.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanGroup;
import nbd.bean.BeanUser;

public class GetContactMessage {
	public ArrayList<BeanUser> listFriendUser = null;
	public ArrayList<BeanGroup> listGroup = null;
}
