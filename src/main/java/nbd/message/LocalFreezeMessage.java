/*
 * A single mute flag that stays false until a sender sets it.
 */
package nbd.message;

public class LocalFreezeMessage {
	public boolean isMute = false;// 是否需要关闭声音

}
