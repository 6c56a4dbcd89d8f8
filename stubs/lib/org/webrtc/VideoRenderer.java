// Stand-in for org.webrtc.VideoRenderer of Google's native WebRTC library (not runnable here): the
// stand-in produces no frames, so nothing is ever drawn.
package org.webrtc;

public class VideoRenderer {
    public static class I420Frame {
    }

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    public VideoRenderer(Callbacks callbacks) {
    }

    public static void renderFrameDone(I420Frame frame) {
    }
}
