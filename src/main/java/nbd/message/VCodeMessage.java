/*
 * An integer result, message text and an integer type code.
 */
package nbd.message;

public class VCodeMessage {

	public int result;
	public String msg;
	public int type;

}
