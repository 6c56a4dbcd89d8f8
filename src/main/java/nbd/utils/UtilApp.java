package nbd.utils;

import android.content.Context;

import nbd.activity.BaseApplication;
import nbd.data.AppData;

/**
 * exit() needs AppData.context to be the BaseApplication; any other context makes its cast throw
 * ClassCastException.
 */
public class UtilApp {

    /**
     * Closes every activity through the application, then ends the process.
     */
    public static void exit() {
        ((BaseApplication) AppData.context).closeAllActivity();
        // Killing the own pid ends the process, so nothing after this runs. That is why the
        // activities are closed first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
