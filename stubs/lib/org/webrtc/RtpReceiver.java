// Stand-in for org.webrtc.RtpReceiver of Google's native WebRTC library (not runnable here).
package org.webrtc;

public class RtpReceiver {
}
