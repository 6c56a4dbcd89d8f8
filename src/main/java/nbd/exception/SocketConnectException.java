/*
 * Checked exception that carries just a detail message passed to Exception.
 */
package nbd.exception;

public class SocketConnectException extends Exception {

	public SocketConnectException(String detailMessage) {
		super(detailMessage);
	}

}
