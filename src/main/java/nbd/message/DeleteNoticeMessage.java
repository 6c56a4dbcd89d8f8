/*
 * Holds notice type, position and id, plus a result and message.
 */
package nbd.message;

public class DeleteNoticeMessage {
    public int noticeType;
    public int position;
    public String id;

    public boolean result;
    public String msg;
}
