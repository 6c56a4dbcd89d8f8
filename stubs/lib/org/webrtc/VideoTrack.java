// Stand-in for org.webrtc.VideoTrack of Google's native WebRTC library (not runnable here): no
// frames flow, so its renderers are never called.
package org.webrtc;

public class VideoTrack {
    VideoTrack() {
    }

    public void addRenderer(VideoRenderer renderer) {
    }

    /**
     * Always true here; WebRTC returns the native call's result.
     */
    public boolean setEnabled(boolean enable) {
        return true;
    }
}
