/*
 * Holds a call type and caller id. userName is read once in the constructor by looking up userId
 * with AppData.searchFriendUser, so the lookup runs when the message is created.
 */
package nbd.message;

import nbd.bean.CallType;
import nbd.data.AppData;

public class BeCalledMessage {
	public CallType RequestType;
	public int userId;
	public String userName;
	
	public BeCalledMessage(CallType RequestType, int userId){
		this.RequestType = RequestType;
		this.userId  = userId;
		this.userName = AppData.searchFriendUser(userId).getName();
	}
}
