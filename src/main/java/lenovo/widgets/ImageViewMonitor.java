package lenovo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * ImageView twin of TextViewMonitor: tells its listeners each time its selected state is set.
 */
@SuppressLint( "AppCompatCustomView" )
public class ImageViewMonitor extends ImageView {
    public interface SelectListener {

        /**
         * select pattern changed.<br/>
         *
         * @param view     listener objects
         * @param isSelect new selected state
         */
        void onSelectChanged(View view, boolean isSelect);
    }

    private ArrayList<SelectListener> listeners = new ArrayList<SelectListener>();
    private Object listLock = new Object();

    public ImageViewMonitor(Context context) {
        super(context);
    }

    public ImageViewMonitor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewMonitor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.onSelectChanged(selected);
    }

    // notify selected state changed to all listeners
    private void onSelectChanged(boolean isSelect) {
        synchronized (this.listLock) {
            for (SelectListener listener : this.listeners) {
                listener.onSelectChanged(this, isSelect);
            }
        }
    }

    public void addSelectLisener(SelectListener listener) {
        synchronized (this.listLock) {
            this.listeners.add(listener);
        }
    }

    public void removeSelectLisener(SelectListener listener) {
        synchronized (this.listLock) {
            this.listeners.remove(listener);
        }
    }
}
