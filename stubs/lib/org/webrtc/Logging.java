// Stand-in for org.webrtc.Logging of Google's native WebRTC library (not runnable here): writes to
// android.util.Log.
package org.webrtc;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
