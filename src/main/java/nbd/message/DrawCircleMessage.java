/*
 * Holds a single isDrawCircle flag that the constructor sets.
 */
package nbd.message;

public class DrawCircleMessage {
	public boolean isDrawCircle;
	
	public DrawCircleMessage(boolean isDrawCircle){
		this.isDrawCircle = isDrawCircle;
	}
}
