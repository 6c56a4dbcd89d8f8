/*
 * Serializable so it can pass through Java serialization. server starts at 0 and url starts
 * non-null.
 */
package nbd.message;

import java.io.Serializable;

public class GetVersionMessage implements Serializable {

	public String desciption;
	public String updateInfo;
	public boolean result;
	public String msg;
	public int version;
	public int flag;
	public int server = 0;
	public String url = "";
}
