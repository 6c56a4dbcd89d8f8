/*
 * Holds an x and y float pair passed to the constructor.
 */
package nbd.message;

public class ArrowMessage {
	public float x;
	public float y;
	
	public ArrowMessage(float x, float y){
		this.x  = x;
		this.y = y;
	}
}
