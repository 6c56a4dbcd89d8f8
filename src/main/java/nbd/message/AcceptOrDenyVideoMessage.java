/*
 * Holds one int accept value, set once through the constructor.
 */
package nbd.message;

public class AcceptOrDenyVideoMessage {
	public int accept;
	
	public AcceptOrDenyVideoMessage(int accept){
		this.accept = accept;
	}
}
