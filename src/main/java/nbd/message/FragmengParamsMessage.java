/*
 * Plain holder whose strings start non-null, role 0 and both states false.
 */
package nbd.message;

public class FragmengParamsMessage {
	public String mid = "";
	public int role = 0;
	public boolean frozenState = false;
	public boolean visualState = false;

	public String uId = "";
}
