package lenovo.widgets;

import android.app.Activity;

import lenovo.utils.UtilToast.UtilToast;

/**
 * The toast of UtilNewToast, shown through UtilToast's single reused Toast.
 */
public class NewToast {
    private boolean isInit = false;

    public void show(Activity activity, String text) {
        if (!isInit) {
            // The application context keeps the activity from being held by the shared Toast.
            UtilToast.initToast(activity.getApplicationContext());
            // isInit is per instance, so each NewToast initializes UtilToast once.
            isInit = true;
        }
        UtilToast.showToast(text);
    }

    /**
     * UtilToast's Toast cannot be cancelled from outside; it goes by its own timeout.
     */
    public void dismiss() {
    }
}
