/*
 * Holds an integer result and a message string, set directly.
 */
package nbd.message;

public class WelcomeMessage {
	public int result;
	public String msg;

}
