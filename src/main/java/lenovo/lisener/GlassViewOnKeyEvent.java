/*
 * Gives a View the same single- or double-press handling of AppData.keyCode as GlassKeyLisener and
 * reuses its GlassKeyCallBack. A first press starts a one-second timer on mHandler that reports a
 * single press. A second press inside that window cancels the timer and reports a double press.
 */
package lenovo.lisener;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import nbd.data.AppData;

public class GlassViewOnKeyEvent implements View.OnKeyListener {

    private GlassKeyLisener.GlassKeyCallBack mGlassKeyCallBack = null;

    public GlassViewOnKeyEvent(GlassKeyLisener.GlassKeyCallBack mGlassKeyCallBack) {
        super();
        this.mGlassKeyCallBack = mGlassKeyCallBack;
    }

    private long lastEnterTime = 0;
    private long distance = 1000;
    private Handler mHandler = new Handler();
    /**
     * Posted to mHandler as a Runnable and never started as a thread. It clears lastEnterTime so
     * the next press starts a new pair.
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
    public boolean onKey(View v,int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == AppData.keyCode) {
                if (lastEnterTime != 0) {
                    long currentTime = System.currentTimeMillis();
                    // Example: presses at 0 ms and 600 ms give onCameraDoubleClick; with no second
                    // press, onCameraClick fires at 1000 ms.
                    if (currentTime - lastEnterTime < distance) {
                        mHandler.removeCallbacks(DelayCheckCameraEnter);
                        if(mGlassKeyCallBack!=null){
                            mGlassKeyCallBack.onCameraDoubleClick();
                        }
                        lastEnterTime = 0;
                    }
                } else {
                    lastEnterTime = System.currentTimeMillis();
                    mHandler.postDelayed(DelayCheckCameraEnter, distance);
                }
            }
        }
        // Returning true consumes every key event sent to the view, whatever its code or action.
        return true;
    }
}
