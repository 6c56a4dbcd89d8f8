package nbd.message.socketreceive;

/**
 * "lisen_cancle": lisener stopped listening.
 */
public class ReceiveBeListenCancelMessage extends BaseReceiveMessage {
    private int lisener;

    public int getLisener() {
        return lisener;
    }
}
