/*
 * Shows toasts through a single shared NewToast. initToast must run before any call that shows
 * one, because mNewToast starts null. showToast(String) draws on the application's current top
 * activity only when that activity's isVisible flag is set, and otherwise drops the text without a
 * log. The resource versions resolve the string through AppData.context and pass it on.
 */
package lenovo.utils;

import android.text.TextUtils;

import lenovo.widgets.NewToast;

import nbd.activity.BaseApplication;
import nbd.activity.BaseNbdActivity;
import nbd.data.AppData;
import nbd.log.UtilLog;

public class UtilNewToast {
    /**
     * Shared by every showToast call and created only once by initToast.
     */
    private static NewToast mNewToast = null;

    public static void initToast() {
        if (mNewToast == null)
            mNewToast = new NewToast();
    }

    public static void showToast(String text) {
        if (AppData.context == null)
            UtilLog.e("TOAST", "NULL TOAST");
        else if (((BaseApplication) AppData.context).getCurrentTopActivity().isVisible)
            mNewToast.show(((BaseApplication) AppData.context).getCurrentTopActivity(), text);
    }

    public static void dismissToast() {
        if (mNewToast != null)
            mNewToast.dismiss();
    }

    public static void showToast(int resource) {
        if (AppData.context == null)
            UtilLog.e("TOAST", "NULL TOAST");
        else {
            String text = AppData.context.getResources().getString(resource);
            showToast(text);
        }

    }

    public static void showToast(BaseNbdActivity mActivity, String text) {
        // Empty text or a null activity is logged and skipped rather than shown.
        if (TextUtils.isEmpty(text) || mActivity == null)
            UtilLog.e("TOAST", "NULL TOAST");

        else
            mNewToast.show(mActivity, text);
    }

    public static void showToast(BaseNbdActivity mActivity, int resource) {
        String text = AppData.context.getResources().getString(resource);
        showToast(mActivity, text);
    }


}
