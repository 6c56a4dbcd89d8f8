/*
 * Plain holder for an int result, a data string and a url.
 */
package nbd.message;

public class DownloadResultMessage {
	public int result;
	public String data;
	public String url;
}
