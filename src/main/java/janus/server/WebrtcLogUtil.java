/*
 * Filters logcat output under the "JANUS" tag. A message is written when logLevel is at least its
 * level number, from V=1 up to E=5.
 */
package janus.server;

import android.util.Log;

public class WebrtcLogUtil {
    private static int logLevel = 6;
    private static final int LOGV = 1;
    private static final int LOGD = 2;
    private static final int LOGI = 3;
    private static final int LOGW = 4;
    private static final int LOGE = 5;
    private static String TAG = "JANUS";

    private static boolean isLog(int logWhat) {
        return logLevel >= logWhat;
    }

    public static void logV(String what) {
        if (isLog(LOGV)) {
            Log.v(TAG, what);
        }
    }

    public static void logD(String what) {
        if (isLog(LOGD)) {
            Log.d(TAG, what);
        }
    }

    public static void logI(String what) {
        if (isLog(LOGI)) {
            Log.i(TAG, what);
        }
    }

    public static void logW(String what) {
        if (isLog(LOGW)) {
            Log.w(TAG, what);
        }
    }

    public static void logE(String what) {
        if (isLog(LOGE)) {
            Log.e(TAG, what);
        }
    }
}
