/*
 * Plain holder for two ints: the user id and accept value.
 */
package nbd.message;

public class CallUserResponseMessage {
	public int uid;
	public int accept;
}
