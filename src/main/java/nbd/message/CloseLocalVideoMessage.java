package nbd.message;

/**
 * 关闭本地视频
 */
public class CloseLocalVideoMessage {

}
