/*
 * Carries one flag, set at construction, for whether arrows may be added.
 */
package nbd.message;

public class UpdateArrowStateMessage {

	public boolean isCanAddArrow;

	public UpdateArrowStateMessage(boolean isCanAddArrow) {
		super();
		this.isCanAddArrow = isCanAddArrow;
	}
}
