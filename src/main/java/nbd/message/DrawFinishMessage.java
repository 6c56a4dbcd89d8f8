/*
 * Holds an int uid and x and y kept as strings.
 */
package nbd.message;

public class DrawFinishMessage {
	public int uid;
	public String x;
	public String y;
	
	public DrawFinishMessage(int uid, String x, String y){
		this.uid = uid;
		this.x = x;
		this.y = y;
	}
}
