/*
 * Carries an integer camera id passed to the constructor.
 */
package nbd.message;

public class SwitchCameraMessage {
	public int cameraID;

	public SwitchCameraMessage(int cameraID) {
		super();
		this.cameraID = cameraID;
	}
}
