/*
 * Turns a tap on a view armed for arrow placement into a position relative to the view's stored
 * size, then posts it over EventBus and disarms the view.
 */
package lenovo.lisener;

import android.view.MotionEvent;
import android.view.View;

import lenovo.electrical.R;

import nbd.message.ArrowMessage;
import nbd.message.UpdateArrowStateMessage;

import org.greenrobot.eventbus.EventBus;

public class OnTouchVideo implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Object tag = v.getTag(R.id.tag_add_arrow);
        boolean hasTag = false;
        // While the view is armed, every touch event is consumed, but only ACTION_UP places an
        // arrow.
        if (tag != null && (Boolean) tag) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The width and height tags must be set whenever the arm tag is true, because
                // unboxing a missing Integer throws.
                int w = (Integer) v.getTag(R.id.tag_arrowgroup_w);
                int h = (Integer) v.getTag(R.id.tag_arrowgroup_h);
                float x = event.getX();
                float y = event.getY();
                // Gives fractions of the view size: a tap at (300, 200) on a 600x400 area posts
                // (0.5, 0.5).
                EventBus.getDefault().post(new ArrowMessage(x / w, y / h));
                // Disarming here places one arrow per arming, and the following message reports
                // the new state.
                v.setTag(R.id.tag_add_arrow, false);
                EventBus.getDefault().post(new UpdateArrowStateMessage(false));
            }
            hasTag = true;
        }
        return hasTag;
    }
}
