/*
 * Holds one flash flag, which is false unless a sender sets it.
 */
package nbd.message;

public class LocalMessageFlash {
	public boolean openFlash = false;

}
