// Stand-in for org.webrtc.Camera1Enumerator of Google's native WebRTC library (not runnable here):
// lists the cameras that android.hardware.Camera reports. convertSizes and convertFramerates are
// public here because janus.server.CameraInstance calls them.
package org.webrtc;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.CameraEnumerationAndroid.CaptureFormat.FramerateRange;

public class Camera1Enumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    /**
     * Names are bare indices ("0", "1" and so on), unlike Google's descriptive names that give
     * facing and orientation.
     */
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(i);
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * This ignores the events handler, which Google's capturer reports camera events to.
     */
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer(this, deviceName);
    }

    public static List<Size> convertSizes(List<Camera.Size> cameraSizes) {
        List<Size> sizes = new ArrayList<Size>();
        for (Camera.Size size : cameraSizes) {
            sizes.add(new Size(size.width, size.height));
        }
        return sizes;
    }

    public static List<FramerateRange> convertFramerates(List<int[]> arrayRanges) {
        List<FramerateRange> ranges = new ArrayList<FramerateRange>();
        for (int[] range : arrayRanges) {
            ranges.add(new FramerateRange(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]));
        }
        return ranges;
    }
}
