/*
 * Drives a capture effect from a progress value between 0 and 1. Over the first 30% the view's
 * layout size shrinks, and over the last 20% the view fades out.
 */
package lenovo.animations;

import android.view.View;
import android.view.ViewGroup;

public class CaptureAnimation {
    private View mView;
    private float percent;

    private int width;
    private int height;

    private float scaleSize = 0.3f;


    private float scalePercent = 0.3f;
    private float alphaPercent = 0.8f;

    public CaptureAnimation(View view, int width, int height) {
        mView = view;
        this.width = width;
        this.height = height;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;

        if (percent <= scalePercent) {
            // Example: percent 0 gives scale 0, so the view keeps its full size. Percent 0.15
            // gives 0.15, so the width becomes 85%. Percent 0.3 gives 0.3, so the width becomes
            // 70%.
            float scale = scaleSize * (1 - (scalePercent - percent) / scalePercent);
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            params.width = (int) ((1 - scale) * width);
            params.height = (int)((1 - scale) * height);
            mView.setLayoutParams(params);
            mView.setAlpha(1f);
        } else if (percent >= alphaPercent) {
            // Alpha goes from 1 at 0.8 down to 0 at 1; for example, 0.9 gives 0.5. Between 0.3 and
            // 0.8 the view is left unchanged.
            float alpha = (1f - percent)/(1f-alphaPercent);
            mView.setAlpha(alpha);
        }
    }
}
