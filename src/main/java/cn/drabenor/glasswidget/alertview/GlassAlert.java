/*
 * Shows a GlassAlertEntity in a full-screen dialog and closes it on the main looper after a set
 * delay. show() clears the time-up flag and arms one delayed runnable. The runnable marks the time
 * as up and dismisses the dialog. The dialog's dismiss listener cancels any pending runnable and
 * reports the entity id to the callback, with true only when the dialog closed before the timer
 * ran. setAlertEntity must have run before any dismissal while a callback is set, because the
 * listener reads the entity's id.
 */
package cn.drabenor.glasswidget.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drabenor.widgets.R;

/**
 * 全屏定时提示: show() 后 dismissTimeMillis 毫秒自动消失, 消失时把提示的 id 回调出去
 */
public class GlassAlert {

    public interface IGlassAlertDismissCallback {
        /**
         * @param id                    id of the entity that was shown
         * @param cancelledByBackgound  false when the time ran out, true when dismissed before that
         */
        void onAlertDismissed(int id, boolean cancelledByBackgound);
    }

    private final Dialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GlassAlertEntity mEntity;
    private IGlassAlertDismissCallback mCallback;
    private long mDismissTimeMillis;
    /**
     * Only the timer runnable sets this and only show() clears it, so the listener reports its
     * negation as "cancelled early".
     */
    private boolean mTimeUp = false;

    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            mTimeUp = true;
            mDialog.dismiss();
        }
    };

    public GlassAlert(Context context) {
        mDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(R.layout.card_alert);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancels the pending timer when the dialog closes some other way, such as through
                // dismiss().
                mHandler.removeCallbacks(mDismissRunnable);
                if (mCallback != null) {
                    mCallback.onAlertDismissed(mEntity.getId(), !mTimeUp);
                }
            }
        });
    }

    public void setDismissTimeMillis(long dismissTimeMillis) {
        mDismissTimeMillis = dismissTimeMillis;
    }

    public void setOnAlertDismissCallback(IGlassAlertDismissCallback callback) {
        mCallback = callback;
    }

    public GlassAlert setAlertEntity(GlassAlertEntity entity) {
        mEntity = entity;
        ((ImageView) mDialog.findViewById(R.id.ver_icon)).setImageResource(entity.getIcon());
        ((TextView) mDialog.findViewById(R.id.ver_tv)).setText(entity.getTitle());
        ((TextView) mDialog.findViewById(R.id.ver_tip)).setText(entity.getHint());
        return this;
    }

    public void show() {
        mTimeUp = false;
        mDialog.show();
        // Dropping any earlier timer first means only the latest show() counts. With a 3000 ms
        // delay, show() at 0 and again at 1000 ms closes the dialog at 4000 ms, not 3000. With the
        // default delay of 0, the runnable runs on the next turn of the main looper.
        mHandler.removeCallbacks(mDismissRunnable);
        mHandler.postDelayed(mDismissRunnable, mDismissTimeMillis);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
