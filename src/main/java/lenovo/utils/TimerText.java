/*
 * Shows an elapsed-time counter after MeetingData.userName in a TextView, updated once a second by
 * a Handler runnable that reposts itself. startTimer resets the count to zero, shows 00:00:00 and
 * schedules the first tick. stopTimer cancels the ticks and leaves the last text shown.
 */
package lenovo.utils;

import android.os.Handler;
import android.widget.TextView;

import nbd.data.MeetingData;

public class TimerText {
    private TextView tv;
    private Handler mHandler = new Handler();
    private int currentSecond = 0;//当前时间

    public TimerText(TextView tv) {
        this.tv = tv;
    }

    public void startTimer() {
        currentSecond = 0;
        tv.setText(MeetingData.userName + "00:00:00");
        // Removing any pending tick first keeps repeated startTimer calls from running two tick
        // chains at once.
        mHandler.removeCallbacks(ShowTimeThread);
        mHandler.postDelayed(ShowTimeThread, 1000);
    }

    public void stopTimer() {
        currentSecond = 0;
        mHandler.removeCallbacks(ShowTimeThread);
    }

    Thread ShowTimeThread = new Thread() {
        @Override
        public void run() {
            super.run();
            // The tick removes itself before reposting, so only one tick stays queued.
            mHandler.removeCallbacks(ShowTimeThread);
            currentSecond++;
            // E.g. 3725 seconds gives 1 h, 2 min and 5 s, shown as 01:02:05; hours above 99 print
            // all their digits.
            int hour = currentSecond / 3600;
            int minute = currentSecond % 3600 / 60;
            int second = currentSecond % 60;
            String h;
            if (hour < 10) h = "0" + hour;
            else h = "" + hour;
            String m;
            if (minute < 10) m = "0" + minute;
            else m = "" + minute;
            String s;
            if (second < 10) s = "0" + second;
            else s = "" + second;
            tv.setText(MeetingData.userName + h + ":" + m + ":" + s);
            mHandler.postDelayed(ShowTimeThread, 1000);
        }
    };
}
