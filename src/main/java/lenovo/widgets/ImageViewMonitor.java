package lenovo.widgets;

import android.view.View;

/**
 * Holds the listener type through which TextViewMonitor tells of each change of its selected state.
 */
public class ImageViewMonitor {
    /**
     * One listener may serve several views; the view argument tells which one changed.
     */
    public interface SelectListener {

        /**
         * select pattern changed.<br/>
         *
         * @param view     listener objects
         * @param isSelect new selected state
         */
        void onSelectChanged(View view, boolean isSelect);
    }
}
