/*
 * Checked exception whose only state is the detail message given to Exception.
 */
package nbd.exception;

public class OtherLoginException extends Exception {

	public OtherLoginException(String detailMessage) {
		super(detailMessage);
	}
	
}
