package cn.drabenor.glasswidget.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import cn.drabenor.glasswidget.keyevents.GlassKeyEventDetector;
import cn.drabenor.glasswidget.keyevents.GlassKeyEventListener;

/**
 * Touch-pad gestures by the rules of GlassTouchTool: a move of 35 px or more to the right is a
 * right fling (previous), to the left a left fling (next), a shorter move is a single tap.
 */
public class GlassGestureDetector {

    private final GlassKeyEventDetector mKeyEventDetector;
    /**
     * Set on every touch event, so the listener callbacks receive the view that got it.
     */
    private View mView;

    public GlassGestureDetector(Context context, final GlassGestureListener listener) {
        // onBackKey is not overridden here; only previous, next and enter become gestures.
        mKeyEventDetector = new GlassKeyEventDetector(new GlassKeyEventListener() {
            @Override
            public void onPreviousKey() {
                listener.onFlingRight(mView);
            }

            @Override
            public void onNextKey() {
                listener.onFlingLeft(mView);
            }

            @Override
            public void onEnterKey() {
                listener.onSingleTap(mView);
            }
        });
    }

    public boolean onTouchEvent(View v, MotionEvent event) {
        // Must come before the detector call, which may invoke the callbacks synchronously.
        mView = v;
        // The gesture is decided on the up; the down is taken so that the up comes to this view.
        return mKeyEventDetector.onTouchEvent(event) || event.getAction() == MotionEvent.ACTION_DOWN;
    }
}
