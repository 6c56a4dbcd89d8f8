// Stand-in for org.webrtc.voiceengine.WebRtcAudioUtils of Google's native WebRTC library (not
// runnable here): the stand-in does no audio processing, so the settings change nothing.
package org.webrtc.voiceengine;

public class WebRtcAudioUtils {
    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
    }

    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {
    }
}
