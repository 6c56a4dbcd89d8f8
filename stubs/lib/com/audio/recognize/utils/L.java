// Stand-in for com.audio.recognize.utils.L, the log helper of the speech-recognition engine
// library (not served here): writes to android.util.Log.
package com.audio.recognize.utils;

import android.util.Log;

public class L {
    private static final String TAG = "recognize";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
