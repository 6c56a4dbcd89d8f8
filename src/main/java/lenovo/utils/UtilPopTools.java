/*
 * Shows a text bubble from popwindow_introduce next to an anchor view. It measures the content
 * first so it can place the bubble either left of the anchor or above it, in window coordinates.
 * Callers share one static window, so a new call replaces the text and position of the bubble
 * already shown.
 */
package lenovo.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import lenovo.electrical.R;

/**
 * Keeps one popup; later calls from the same context reuse its content view, and a call from
 * another context makes a new one.
 */
public class UtilPopTools {
    private static PopupWindow windows;
    /**
     * Only the value 1 gives the left-side placement in show, so hor picks it and ver, like any
     * other value, gives the placement above.
     */
    public static int hor = 1;
    public static int ver = 2;

    public static PopupWindow show(Context context, View view, int stringRes, int orientation) {
        View mView = null;
        // Reuse needs the very same Context object (an identity check). A different Activity
        // inflates a new view and a new window.
        if (windows != null && windows.getContentView().getContext() == context)
            mView = windows.getContentView();
        else {
            mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_introduce, null);
            windows = new PopupWindow(context);
            windows.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            windows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tv_show = mView.findViewById(R.id.tv_show);
        tv_show.setText(stringRes);

        // Measuring with no limits fills in getMeasuredWidth and getMeasuredHeight before the
        // window is shown; the offsets below need them.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        windows.setContentView(mView);

        windows.setBackgroundDrawable(null);
        windows.setOutsideTouchable(false);
        // A focusable popup takes key events such as Back while it is open. Outside touches are
        // not sent to it.
        windows.setFocusable(true);
        int[] location = new int[2];
        // Worked example: anchor at (400, 200), 100 px tall, bubble 150 × 60. Placed left, the
        // bubble goes to x = 400 − 150 = 250 and y = 200 + 50 − 30 = 220.
        view.getLocationInWindow(location);
        // 1: left of the anchor, vertically centred; otherwise above it, horizontally centred
        if (orientation == 1)
            windows.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - mView.getMeasuredWidth(), location[1] + view.getHeight() / 2 - mView.getMeasuredHeight() / 2);
        else
            windows.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - mView.getMeasuredWidth() / 2, location[1] - mView.getMeasuredHeight());
        // Returns the shared window so the caller can dismiss it.
        return windows;
    }


}
