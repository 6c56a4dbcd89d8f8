// Stand-in for org.webrtc.AudioSource of Google's native WebRTC library (not runnable here): while
// it lives, the stand-in's audio capture (WebRtcAudioRecord) runs.
package org.webrtc;

import org.webrtc.voiceengine.WebRtcAudioRecord;

public class AudioSource {
    private WebRtcAudioRecord audioRecord = new WebRtcAudioRecord();

    AudioSource() {
        audioRecord.startRecording();
    }

    public void dispose() {
        audioRecord.stopRecording();
    }
}
