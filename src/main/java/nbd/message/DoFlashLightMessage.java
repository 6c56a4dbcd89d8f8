/*
 * Holds a single isOpen flag that the constructor sets.
 */
package nbd.message;

public class DoFlashLightMessage {
	public boolean isOpen;
	
	public DoFlashLightMessage(boolean isOpen){
		this.isOpen = isOpen;
	}
}
