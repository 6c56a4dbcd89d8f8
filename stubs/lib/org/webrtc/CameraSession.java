// Stand-in for org.webrtc.CameraSession of Google's native WebRTC library (not runnable here); its
// nested types are public here because janus.server.CameraInstance uses them.
package org.webrtc;

public interface CameraSession {
    enum FailureType {ERROR}

    interface CreateSessionCallback {
        void onFailure(FailureType failureType, String error);
    }
}
