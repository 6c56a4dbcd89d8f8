/*
 * Holds an int result and message text, both set by the constructor.
 */
package nbd.message;

public class EnterResponseMsg {
	public int result;
	public String msg;
	
	public EnterResponseMsg(int result, String msg){
		this.result = result;
		this.msg = msg;
	}
}
