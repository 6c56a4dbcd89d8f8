// Stand-in for org.webrtc.voiceengine.WebRtcAudioRecord of Google's native WebRTC library (not
// runnable here), with setWebrtcAudioCallback, which Google's never had. The stand-in's capture has
// no microphone: from startRecording to stopRecording (the life of an org.webrtc.AudioSource) it
// delivers 10 ms buffers of silence (16 kHz, mono, 16 bit) at a microphone's pace, and tells the
// callback onPrepareAudio, onAudioOpended, onRecordAudio for each buffer, then onAudioClose.
package org.webrtc.voiceengine;

import janus.server.IWebrtcAudioCallback;

public class WebRtcAudioRecord {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BUFFERS_PER_SECOND = 100;

    private static volatile boolean microphoneMute = false;
    private static volatile IWebrtcAudioCallback webrtcAudioCallback = null;

    private volatile boolean keepAlive = false;
    private Thread audioThread = null;

    /**
     * Mutes what is sent; the callback still gets every buffer as captured.
     */
    public static void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public static void setWebrtcAudioCallback(IWebrtcAudioCallback callback) {
        webrtcAudioCallback = callback;
    }

    public boolean startRecording() {
        IWebrtcAudioCallback callback = webrtcAudioCallback;
        if (callback != null) {
            callback.onPrepareAudio();
            callback.onAudioOpended(SAMPLE_RATE, CHANNELS);
        }
        keepAlive = true;
        audioThread = new Thread("AudioRecordJavaThread") {
            @Override
            public void run() {
                while (keepAlive) {
                    // 16000 / 100 × 1 × 2 = 320 bytes of zeros, a fresh array per buffer; the
                    // WebRTC class fills its buffers from AudioRecord.
                    byte[] buffer = new byte[SAMPLE_RATE / BUFFERS_PER_SECOND * CHANNELS * 2];
                    IWebrtcAudioCallback callback = webrtcAudioCallback;
                    if (callback != null) {
                        callback.onRecordAudio(buffer);
                    }
                    try {
                        Thread.sleep(1000 / BUFFERS_PER_SECOND);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        audioThread.start();
        return true;
    }

    public boolean stopRecording() {
        keepAlive = false;
        try {
            audioThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        IWebrtcAudioCallback callback = webrtcAudioCallback;
        if (callback != null) {
            callback.onAudioClose();
        }
        return true;
    }
}
