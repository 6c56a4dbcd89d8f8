// Stand-in for org.webrtc.CameraVideoCapturer of Google's native WebRTC library (not runnable here).
// A plain class here (Google's is an interface that Camera1Capturer implements), with the members
// janus.server calls that Google's library never had (freezeCamera, toggleLight, pauseCamera,
// resetCamera, setCameraCurrentZoom, captureVideo). It opens no camera and delivers no frames; a
// capture hands janus.server's JPEG writer (ThreadYuvToJpg) a blank NV21 frame of the capture size.
package org.webrtc;

import java.util.Arrays;

import janus.server.ThreadYuvToJpg;
import janus.server.WebrtcMessageTool;

public class CameraVideoCapturer implements VideoCapturer {
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    private final Camera1Enumerator enumerator;
    private String deviceName;
    private int width;
    private int height;

    CameraVideoCapturer(Camera1Enumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void dispose() {
    }

    /**
     * Goes to the next camera that android.hardware.Camera lists.
     */
    public void switchCamera(CameraSwitchHandler switchHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            switchHandler.onCameraSwitchError("No camera to switch to.");
            return;
        }
        deviceName = names[(Arrays.asList(names).indexOf(deviceName) + 1) % names.length];
        switchHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }

    public void freezeCamera(boolean isFreeze) {
    }

    /**
     * Reports the light as switched, the way the camera library reports it (CAMERA_ACTION, type 5).
     */
    public void toggleLight(boolean open) {
        WebrtcMessageTool.onOpenCameraLightEvent(true);
    }

    public void pauseCamera() {
    }

    public void resetCamera() {
    }

    public void setCameraCurrentZoom(int zoom) {
    }

    public void captureVideo() {
        new ThreadYuvToJpg(new byte[width * height * 3 / 2], width, height).start();
    }
}
