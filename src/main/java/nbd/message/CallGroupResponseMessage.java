/*
 * Holds an int result, a string uid and a message, each set directly from the constructor
 * arguments.
 */
package nbd.message;

public class CallGroupResponseMessage {
	public int result;
	public String uid;
	public String msg;

	
	public CallGroupResponseMessage(int result,  String uid, String msg) {
		this.uid = uid;
		this.result = result;
		this.msg = msg;		
	}
}
