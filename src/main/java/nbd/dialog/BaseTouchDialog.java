/*
 * Dialog whose whole touch dispatch can be handed to a single View.OnTouchListener instead of the
 * window's normal dispatch.
 */
package nbd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

public class BaseTouchDialog extends Dialog {
	private View.OnTouchListener mOnTouchListener = null;
	
	public BaseTouchDialog(@NonNull Context context) {
		super(context);
	}

	public BaseTouchDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	protected BaseTouchDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public void setOnTouchListener(View.OnTouchListener mOnTouchListener){
		// Replaces any earlier listener. Passing null restores the Dialog's normal touch dispatch.
		this.mOnTouchListener = mOnTouchListener;
	}
	
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {   	
        // While a listener is set, super.dispatchTouchEvent is never called. The listener gets
        // null as its view, and its boolean becomes the result.
        return mOnTouchListener != null ? mOnTouchListener.onTouch(null, ev) : super.dispatchTouchEvent(ev);
    }

}
