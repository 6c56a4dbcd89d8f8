/*
 * Checked exception holding only the detail message handed to Exception.
 */
package nbd.exception;

public class TokenInvalidException extends Exception {

	public TokenInvalidException(String detailMessage) {
		super(detailMessage);
	}
}
