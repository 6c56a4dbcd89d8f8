/*
 * Holds an integer result code and a message string.
 */
package nbd.message;

public class ProduceTokenMessage {

	public int result;
	public String msg;
}
