/*
 * A result flag, message text, and paramValueP and paramsName strings.
 */
package nbd.message;

public class SystemServiceHotlineMessage {
	public boolean result;
	public String msg;
	public String paramValueP;
	public String paramsName;

}
