// Stand-in for org.webrtc.Histogram of Google's native WebRTC library (not runnable here): records
// nothing.
package org.webrtc;

public class Histogram {
    public static Histogram createEnumeration(String name, int max) {
        return new Histogram();
    }
}
