/*
 * Tells single presses of the key in AppData.keyCode apart from double presses on a dialog,
 * reporting each through GlassKeyCallBack. A first press records its time and schedules a
 * single-press callback one second later on mHandler. A second press inside that second cancels
 * the pending callback and reports a double press instead. lastEnterTime being zero means no press
 * is pending.
 */
package lenovo.lisener;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;

import nbd.data.AppData;

public class GlassKeyLisener implements DialogInterface.OnKeyListener {

    private GlassKeyCallBack mGlassKeyCallBack = null;

    public GlassKeyLisener(GlassKeyCallBack mGlassKeyCallBack) {
        super();
        this.mGlassKeyCallBack = mGlassKeyCallBack;
    }

    /**
     * Zero means no first press is pending; distance is the double-press window in milliseconds.
     */
    private long lastEnterTime = 0;
    private long distance = 1000;
    /**
     * Bound to the looper of the thread that builds this listener, so the delayed single-press
     * callback runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Used only as a Runnable posted to mHandler; it is never started as a thread.
     */
    private Thread DelayCheckCameraEnter = new Thread() {
        @Override
        public void run() {
            lastEnterTime = 0;
            if(mGlassKeyCallBack!=null){
                mGlassKeyCallBack.onCameraClick();
            }
        }
    };

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == AppData.keyCode) {
                // Example: presses at 0 ms and 400 ms give one double press; a lone press gives a
                // single press at 1000 ms. A second press at or after 1000 ms, arriving before the
                // callback has cleared lastEnterTime, is ignored.
                if (lastEnterTime != 0) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastEnterTime < distance) {
                        mHandler.removeCallbacks(DelayCheckCameraEnter);
                        if(mGlassKeyCallBack!=null){
                            mGlassKeyCallBack.onCameraDoubleClick();
                        }
                        lastEnterTime =0;
                    }
                } else {
                    lastEnterTime = System.currentTimeMillis();
                    mHandler.postDelayed(DelayCheckCameraEnter, distance);
                }
            }
        }
        // Every key event is consumed, including other keys and key-up events.
        return true;
    }

    public interface GlassKeyCallBack {

        void onCameraDoubleClick();

        void onCameraClick();
    }
}
