// Stand-in for org.webrtc.voiceengine.WebRtcAudioManager of Google's native WebRTC library (not
// runnable here): the stand-in has no OpenSL ES path, so the setting changes nothing.
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    public static void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
    }
}
