// Stand-in for org.webrtc.AudioTrack of Google's native WebRTC library (not runnable here).
package org.webrtc;

public class AudioTrack {
    AudioTrack() {
    }

    public boolean setEnabled(boolean enable) {
        return true;
    }
}
