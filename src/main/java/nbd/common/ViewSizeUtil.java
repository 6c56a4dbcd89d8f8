package nbd.common;

import android.view.View;
import android.view.ViewGroup;

/**
 * The size a view has, or will have, in pixels.
 */
public class ViewSizeUtil {

    /**
     * The laid-out size; before layout the layout params' fixed size; failing both the screen's.
     */
    public static ViewSize getViewSize(View view) {
        ViewSize size = new ViewSize();
        size.width = view.getWidth();
        size.height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and fall through to the screen
        // size; a fixed 200 px stays 200.
        if (size.width <= 0 && params != null) {
            size.width = params.width;
        }
        if (size.height <= 0 && params != null) {
            size.height = params.height;
        }
        // Still unknown at this point, so the screen size is used as the upper bound.
        if (size.width <= 0) {
            size.width = view.getResources().getDisplayMetrics().widthPixels;
        }
        if (size.height <= 0) {
            size.height = view.getResources().getDisplayMetrics().heightPixels;
        }
        return size;
    }

    public static class ViewSize {
        public int width;
        public int height;
    }
}
