/*
 * Animates two side panels and a toggle button from a progress value, alternating between hiding
 * and showing the panels. setOffset records the panels' resting margins. Each setPercent call
 * lowers the right view's bottom margin and the bottom view's right margin by the panel's own size
 * plus its margin, fades both panels, and rotates the circle view. Reaching exactly 1 reverses the
 * direction for the next run.
 */
package lenovo.animations;

import android.view.View;
import android.view.ViewGroup;

public class MeetingAnimationInfo {

    /**
     * State 1 means the panels are shown and the next run hides them; state 2 means the reverse.
     */
    private int state = 1;
    private int moveY = 0;
    private int moveX = 0;
    private int startBottomMargin = 0;
    private int startRightMargin = 0;
    private int rightViewHeight = 0;
    private int bottomViewWidth = 0;
    private View rightView;
    private View bottomView;
    private View circleView;
    public float percent;

    public MeetingAnimationInfo(View rightView, View bottomView, View circleView) {

        this.rightView = rightView;
        this.bottomView = bottomView;
        this.circleView = circleView;
    }

    public void setOffset(int bottomMargin, int rightMargin) {
        moveX = rightMargin;
        moveY = bottomMargin;
        startBottomMargin = bottomMargin;
        startRightMargin = rightMargin;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;

        // Sizes are read on the first call because views have no size before layout. While either
        // size is still 0, the read repeats on every call.
        if (rightViewHeight == 0 || bottomViewWidth == 0) {
            rightViewHeight = rightView.getHeight();
            bottomViewWidth = bottomView.getWidth();
            moveY = startBottomMargin + rightViewHeight;
            moveX = startRightMargin + bottomViewWidth;
        }
        ViewGroup.MarginLayoutParams paramsRight = (ViewGroup.MarginLayoutParams) rightView.getLayoutParams();
        ViewGroup.MarginLayoutParams paramsBottom = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        if (state == 1) {
            // Example: a start margin of 20 and a height of 100 give moveY 120. Percent 0.5 sets
            // the bottom margin to -40, and percent 1 sets it to -100.
            paramsRight.bottomMargin = (int) (startBottomMargin - moveY * percent);
            paramsBottom.rightMargin = (int) (startRightMargin - moveX * percent);
            rightView.setAlpha(1f - percent);
            bottomView.setAlpha(1f - percent);
        } else {
            // State 2 runs the same path backwards, from start minus move back to the start
            // margin, and fades the panels in.
            paramsRight.bottomMargin = (int) (startBottomMargin - moveY + moveY * percent);
            paramsBottom.rightMargin = (int) (startRightMargin - moveX + moveX * percent);
            rightView.setAlpha(percent);
            bottomView.setAlpha(percent);
        }
        circleView.setRotation(360 * percent);
        rightView.setLayoutParams(paramsRight);
        bottomView.setLayoutParams(paramsBottom);
        // Only an exact 1 flips the state, so the caller must deliver the end value. This step
        // also marks the circle selected while the panels are hidden and makes it clickable.
        if (percent == 1) {
            state = state == 1 ? 2 : 1;
            circleView.setSelected(state != 1);
            circleView.setClickable(true);
        }
    }

}
