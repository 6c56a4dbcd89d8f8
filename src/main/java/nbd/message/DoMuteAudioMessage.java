/*
 * Holds a single isMute flag that the constructor sets.
 */
package nbd.message;

public class DoMuteAudioMessage {
	public boolean isMute;
	
	public DoMuteAudioMessage(boolean isMute){
		this.isMute = isMute;
	}
}
