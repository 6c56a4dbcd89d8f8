/*
 * Popup layout for an incoming call that can hand every key event to one external listener in
 * place of its normal key dispatch.
 */
package lenovo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 被呼叫时的弹窗
 */

public class BeCalledPopupView extends RelativeLayout {

    private View.OnKeyListener mGlassViewOnKeyEvent = null;
    public BeCalledPopupView(Context context) {
        super(context);

    }

    public BeCalledPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BeCalledPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null restores the usual RelativeLayout dispatch to its focused children.
     */
    public void setViewOnKeyEvent(View.OnKeyListener mGlassViewOnKeyEvent){
        this.mGlassViewOnKeyEvent = mGlassViewOnKeyEvent;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With a listener set, each key event, down and up alike, goes to it and its return value
        // decides whether the event is handled; children never see the keys.
        if(mGlassViewOnKeyEvent!=null) {
            return mGlassViewOnKeyEvent.onKey(this, event.getKeyCode(), event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
