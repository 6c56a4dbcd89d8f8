package nbd.message.socketreceive;

/**
 * "be_lisened": lisener asks to listen in; the answer is a lisen_response with the same id.
 */
public class ReceiveBeListenMessage extends BaseReceiveMessage {
    private int lisener;

    public int getLisener() {
        return lisener;
    }
}
