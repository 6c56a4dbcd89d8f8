/*
 * Login outcome: a success flag, message text, an integer type and a token string.
 */
package nbd.message;

public class LoginMessageNew {
	public String msg;
	public boolean result;
	public int type;
	public String token;

}
