/*
 * Holds a single isFreeze flag that the constructor sets.
 */
package nbd.message;

public class DoFreezeScreenMessage {
	public boolean isFreeze;
	
	public DoFreezeScreenMessage(boolean isFreeze){
		this.isFreeze = isFreeze;
	}
}
