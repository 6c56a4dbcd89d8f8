package nbd.message;

/**
 * 关闭远程视频
 */
public class CloseRemoteVideoMessage {

}
