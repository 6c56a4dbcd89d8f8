/*
 * Same shape as LocalFreezeMessage: one mute flag that defaults to false.
 */
package nbd.message;

public class VoiceMuteMessage {
	public boolean isMute = false;// 是否需要关闭声音

}
