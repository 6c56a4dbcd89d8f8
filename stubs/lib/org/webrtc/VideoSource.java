// Stand-in for org.webrtc.VideoSource of Google's native WebRTC library (not runnable here).
package org.webrtc;

/**
 * Frees nothing in this stub; WebRTC's dispose releases the native source.
 */
public class VideoSource {
    VideoSource() {
    }

    public void dispose() {
    }
}
