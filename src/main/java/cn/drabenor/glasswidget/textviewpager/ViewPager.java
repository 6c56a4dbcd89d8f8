/*
 * Wraps a paging TextViewPager inflated from a layout and turns input into page moves and
 * page-change callbacks. Touch events on one frame go through a gesture detector, and key events
 * on a focusable frame go through a key detector. Both paths, and the public navigate methods,
 * drive the same pager calls. The page-change listener lives in a field that is read at each
 * event, so one set after construction still receives events.
 */
package cn.drabenor.glasswidget.textviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.drabenor.glasswidget.gestures.GlassGestureDetector;
import cn.drabenor.glasswidget.gestures.GlassGestureListener;
import cn.drabenor.glasswidget.keyevents.GlassKeyEventDetector;
import cn.drabenor.glasswidget.keyevents.GlassKeyEventListener;
import cn.drabenor.widgets.R;

/**
 * 一个能翻页的TextView
 */
public class ViewPager extends FrameLayout {

    /**
     * Receives key events, which is why it is made focusable below.
     */
    private FrameLayout fl_parent;
    /**
     * Receives touch events, which are handed to the gesture detector.
     */
    private FrameLayout fl_touch;
    //--------  翻页TextView
    private TextViewPager textViewPager;

    public interface OnPageChangeListener {
        /**
         * 当 Page 发生变化时触发的回调
         */
        void onPageScrolled(int viewIndex);

        /**
         * Page 结束时触发的回调
         */
        void onPageFinished();

        /**
         * Page Click Event
         */
        void onPageSelected(int viewIndex);

    }

    /**
     * May be null; the select and finish paths check for null, while navigation passes it straight
     * to the pager.
     */
    private OnPageChangeListener mPageChangeListener;

    private TextViewPager.OnPageCreatedListener mPageCreatedListener;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // lookups below search this view's own tree.
        View glassWidgetMainView = LayoutInflater.from(context).inflate(R.layout.card_textviewpager, this);
        fl_parent = glassWidgetMainView.findViewById(R.id.fl_parent);
        fl_touch = glassWidgetMainView.findViewById(R.id.fl_touch);
        textViewPager = glassWidgetMainView.findViewById(R.id.viewpager);
        // Each override calls super first so the press sound plays before the page action.
        GlassGestureDetector detector = new GlassGestureDetector(context, new GlassGestureListener() {
            @Override
            public void onSingleTap(View v) {
                super.onSingleTap(v);
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(textViewPager.getCurrentItem());
                }
            }

            @Override
            public void onFlingLeft(View v) {
                super.onFlingLeft(v);
                textViewPager.navigateToNextView(mPageChangeListener);
            }

            @Override
            public void onFlingRight(View v) {
                super.onFlingRight(v);
                textViewPager.navigateToPreviousView(mPageChangeListener);
            }
        });


        fl_touch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result tells Android whether the touch was consumed.
                return detector.onTouchEvent(v, event);
            }
        });
        // The detector is declared final so the key listener below can capture it.
        final GlassKeyEventDetector mKeyEventDetector = new GlassKeyEventDetector(new GlassKeyEventListener() {

            @Override
            public void onPreviousKey() {
                super.onPreviousKey();
                textViewPager.navigateToPreviousView(mPageChangeListener);
            }


            @Override
            public void onNextKey() {
                super.onNextKey();
                textViewPager.navigateToNextView(mPageChangeListener);
            }


            @Override
            public void onBackKey() {
                // Back only notifies the listener, so without one it just plays the sound.
                super.onBackKey();
                if (mPageChangeListener != null)
                    mPageChangeListener.onPageFinished();
            }


            // Enter does the same as a single tap and reports the current page as selected.
            @Override
            public void onEnterKey() {
                super.onEnterKey();
                if (mPageChangeListener != null)
                    mPageChangeListener.onPageSelected(textViewPager.getCurrentItem());
            }

        });

        // Android sends key events to the focused view, so without focusability this key listener
        // would never fire.
        fl_parent.setFocusable(true);
        fl_parent.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return mKeyEventDetector.onKeyEvent(v, keyCode, event);
            }
        });
    }

    public void navigateToNextView() {
        textViewPager.navigateToNextView(mPageChangeListener);
    }

    public void navigateToPreviousView() {
        textViewPager.navigateToPreviousView(mPageChangeListener);
    }

    public void setText(final CharSequence text) {
        textViewPager.setText(text);
    }

    public void setTextSize(int textSize) {
        textViewPager.setTextSize(textSize);
    }
    /**
     * This is an overload, not an override, so it sizes the inner pager rather than this view. A
     * call whose argument is typed as another LayoutParams class still reaches FrameLayout's own
     * method.
     */
    public void setLayoutParams(LinearLayout.LayoutParams linearParams) {
        textViewPager.setLayoutParams(linearParams);
    }
    /**
     * Resolves the resource to text through the context's resources before paging it.
     */
    public void setText(int resId) {
        textViewPager.setText(getContext().getResources().getText(resId));
    }

    public void setTextViewLayout(final int resId) {
        textViewPager.setTextViewLayout(resId);
    }

    /**
     * Handed on to the inner pager, which calls it each time it cuts the text into pages.
     */
    public TextViewPager.OnPageCreatedListener getOnPageCreatedListener() {
        return mPageCreatedListener;
    }

    /**
     * Kept here as well as passed on so the getter can return it.
     */
    public void setOnPageCreatedListener(TextViewPager.OnPageCreatedListener mPageCreatedListener) {
        this.mPageCreatedListener = mPageCreatedListener;
        textViewPager.setOnPageCreatedListener(mPageCreatedListener);
    }


    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
        // Calls the new listener at once with the current page so it learns the starting position
        // without waiting for a move.
        if (mPageChangeListener != null)
            mPageChangeListener.onPageScrolled(textViewPager.getCurrentItem());
    }


}
