package lenovo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint( "AppCompatCustomView" )
public class TextViewMonitor extends TextView {
    public interface SelectListener {

        /**
         * select pattern changed.<br/>
         *
         * @param view     listener objects
         * @param isSelect new selected state
         */
        void onSelectChanged(View view, boolean isSelect);
    }

    /**
     * Listeners use the ImageViewMonitor.SelectListener type, not the interface declared above, so
     * callers must register that type.
     */
    private ArrayList<ImageViewMonitor.SelectListener> listeners = new ArrayList<ImageViewMonitor.SelectListener>();
    /**
     * Every access to listeners holds this lock, so adding or removing from another thread cannot
     * race the notify loop.
     */
    private Object listLock = new Object();

    public TextViewMonitor(Context context) {
        super(context);
    }

    public TextViewMonitor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewMonitor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        // Notifies listeners on every call, even when the state did not change.
        super.setSelected(selected);
        this.onSelectChanged(selected);
    }

    // notify selected state changed to all listeners
    private void onSelectChanged(boolean isSelect) {
        // A copy is walked, so a listener may add or remove listeners on this view in its callback.
        synchronized (this.listLock) {
            for (ImageViewMonitor.SelectListener listener : new ArrayList<>(this.listeners)) {
                listener.onSelectChanged(this, isSelect);
            }
        }
    }

    /**
     * add a listener<br/>
     * after you add a listener, you can sense select state changed.
     *
     * @param listener
     */
    public void addSelectLisener(ImageViewMonitor.SelectListener listener) {
        synchronized (this.listLock) {
            this.listeners.add(listener);
        }
    }

    /**
     * remove a listener<br/>
     *
     * @param listener
     */
    public void removeSelectLisener(ImageViewMonitor.SelectListener listener) {
        synchronized (this.listLock) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
