// Stand-in for org.webrtc.Size of Google's native WebRTC library (not runnable here).
package org.webrtc;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
