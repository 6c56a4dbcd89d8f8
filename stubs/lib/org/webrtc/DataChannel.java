// Stand-in for org.webrtc.DataChannel of Google's native WebRTC library (not runnable here).
package org.webrtc;

public class DataChannel {
    public void close() {
    }
}
