package nbd.message.socketreceive;

/**
 * "call_result": the callee's answer, sent to the caller. response is what the callee sent:
 * 1 audio, 2 video, 3 refused.
 */
public class ReceiveCallResponseMessage extends BaseReceiveMessage {
    /**
     * 3 means refused; 1 and 2 tell which media the callee accepted.
     */
    private int response;

    public int getResponse() {
        return response;
    }
}
