/*
 * Plain holder for an int progress value and its url.
 */
package nbd.message;

public class DownloadProgressMessage {
	public int progress;
	public String url;
}
