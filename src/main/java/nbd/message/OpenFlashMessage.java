/*
 * One result flag that stays false until a sender sets it.
 */
package nbd.message;

public class OpenFlashMessage {
	public boolean result = false;

}
