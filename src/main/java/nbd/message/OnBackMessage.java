/*
 * Stores an integer origin; the class defines From_my as 1 and From_Person as 2.
 */
package nbd.message;

public class OnBackMessage {
	public static final int From_my = 1;
	public static final int From_Person = 2;
	public int from;

	public OnBackMessage(int from) {
		super();
		this.from = from;
	}
}
