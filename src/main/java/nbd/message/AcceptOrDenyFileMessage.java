/*
 * Holds a single int accept value that the constructor sets.
 */
package nbd.message;

public class AcceptOrDenyFileMessage {
	public int accept;
	
	public AcceptOrDenyFileMessage(int accept){
		this.accept = accept;
	}
}
