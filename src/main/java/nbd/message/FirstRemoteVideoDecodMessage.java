/*
 * Holds a uid string and three ints: width, height and elapsed. The constructor stores all four
 * exactly as passed, with no checks or conversion.
 */
package nbd.message;

public class FirstRemoteVideoDecodMessage {
	public String uid;
	public int width;
	public int height;
	public int elapsed;
	
	public FirstRemoteVideoDecodMessage(String uid, int width, int height, int elapsed){
		this.uid = uid;
		this.width = width;
		this.height = height;
		this.elapsed = elapsed;
	}
}
