/*
 * Static wrappers that pass tag and msg straight to android.util.Log.
 */
package nbd.log;

import android.util.Log;

public class UtilLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
