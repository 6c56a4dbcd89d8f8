/*
 * Holds a boolean outcome and its accompanying message string.
 */
package nbd.message;

public class UpdatePwdForgetMessage {
	public boolean result;
	public String msg;

}
