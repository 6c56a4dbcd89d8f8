// Stand-in for org.webrtc.EglBase of Google's native WebRTC library (not runnable here): holds no
// EGL context.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public Context getEglBaseContext() {
        return context;
    }
}
