/*
 * Plain holder for channel, result, recording key, message and total size.
 */
package nbd.message;

public class ChannelMessage {
    public String channel;
    public int result;
    public String recordingKey;
    public String msg;
    public long totalKb;
}
