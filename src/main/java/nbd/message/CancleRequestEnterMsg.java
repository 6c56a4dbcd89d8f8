/*
 * Holds a single string uid, set by the constructor.
 */
package nbd.message;

public class CancleRequestEnterMsg {
	public String uid;
	
	public CancleRequestEnterMsg(String uid){
		this.uid = uid;
	}
}
