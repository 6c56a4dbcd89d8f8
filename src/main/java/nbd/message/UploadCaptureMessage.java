/*
 * An integer result code and message text, with no constructor; fields are assigned directly.
 */
package nbd.message;

public class UploadCaptureMessage {
	public int result;
	public String msg;
}
