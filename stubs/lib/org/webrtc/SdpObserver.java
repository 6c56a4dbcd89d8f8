// Stand-in for org.webrtc.SdpObserver of Google's native WebRTC library (not runnable here).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
