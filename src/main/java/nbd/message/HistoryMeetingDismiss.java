/*
 * Holds a single mid string, set by the constructor.
 */
package nbd.message;

public class HistoryMeetingDismiss {
    public String mid;

    public HistoryMeetingDismiss(String mid) {
        this.mid = mid;
    }
}
