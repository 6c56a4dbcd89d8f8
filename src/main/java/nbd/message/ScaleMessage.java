/*
 * Carries a single integer scale value set at construction.
 */
package nbd.message;

public class ScaleMessage {
	public int scale;

	public ScaleMessage(int scale) {
		super();
		this.scale = scale;
	}

}
