// Stand-in for org.webrtc.VideoCapturer of Google's native WebRTC library (not runnable here).
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
