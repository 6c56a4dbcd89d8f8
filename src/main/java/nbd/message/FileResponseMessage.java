/*
 * Holds an int accept value and uid, both set by the constructor.
 */
package nbd.message;

public class FileResponseMessage {

	public int accept;
	public int uid;


	public FileResponseMessage(int accept, int uid){
		this.accept = accept;
		this.uid = uid;
	}
}
