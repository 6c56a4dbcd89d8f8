/*
 * Picks a Camera1 device by facing and builds a WebRTC capturer for it. captureToTexture goes to
 * the enumerator and the events handler goes to the capturer.
 */
package janus.server;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoCapturer;

/**
 * 创建前置/后置摄像头采集器. 没有对应朝向的摄像头时用第一个摄像头, 没有摄像头时返回 null.
 */
public class VideoCaptureTool {

    public static VideoCapturer createFaceVideoCapturer(boolean captureToTexture, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return createVideoCapturer(true, captureToTexture, eventsHandler);
    }

    public static VideoCapturer createBackVideoCapturer(boolean captureToTexture, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return createVideoCapturer(false, captureToTexture, eventsHandler);
    }

    private static VideoCapturer createVideoCapturer(boolean front, boolean captureToTexture, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        Camera1Enumerator enumerator = new Camera1Enumerator(captureToTexture);
        String[] deviceNames = enumerator.getDeviceNames();
        for (String deviceName : deviceNames) {
            // The first device whose facing matches wins. Asking for the back camera on a device
            // that lists only a front camera falls through to the fallback below and gets the
            // front camera.
            if (enumerator.isFrontFacing(deviceName) == front) {
                return enumerator.createCapturer(deviceName, eventsHandler);
            }
        }
        // With no devices at all the result is null, which callers must check.
        return deviceNames.length > 0 ? enumerator.createCapturer(deviceNames[0], eventsHandler) : null;
    }
}
