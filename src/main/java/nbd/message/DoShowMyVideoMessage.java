/*
 * Holds a single isShowSelf flag that the constructor sets.
 */
package nbd.message;

public class DoShowMyVideoMessage {
	public boolean isShowSelf;
	
	public DoShowMyVideoMessage(boolean isShowSelf){
		this.isShowSelf = isShowSelf;
	}
}
