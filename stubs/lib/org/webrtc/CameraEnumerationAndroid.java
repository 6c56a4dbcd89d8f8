// Stand-in for org.webrtc.CameraEnumerationAndroid of Google's native WebRTC library (not runnable
// here), with getSupportFormat and CaptureFormat.setImageFormat, which Google's never had.
package org.webrtc;

import android.graphics.ImageFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraEnumerationAndroid {
    public static final ArrayList<Size> COMMON_RESOLUTIONS = new ArrayList<Size>(Arrays.asList(
            new Size(160, 120), new Size(240, 160), new Size(320, 240), new Size(400, 240),
            new Size(480, 320), new Size(640, 360), new Size(640, 480), new Size(768, 480),
            new Size(854, 480), new Size(800, 600), new Size(960, 540), new Size(960, 640),
            new Size(1024, 576), new Size(1024, 600), new Size(1280, 720), new Size(1280, 1024),
            new Size(1920, 1080), new Size(1920, 1440), new Size(2560, 1440), new Size(3840, 2160)));

    public static class CaptureFormat {
        /**
         * Frames per second times 1000, as android.hardware.Camera gives them.
         */
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;
        public int imageFormat = ImageFormat.NV21;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        public void setImageFormat(int imageFormat) {
            this.imageFormat = imageFormat;
        }

        public int frameSize() {
            return width * height * ImageFormat.getBitsPerPixel(imageFormat) / 8;
        }
    }

    /**
     * NV21 when the camera has it, else YV12 when it has that (CameraInstance turns YV12 into NV21).
     */
    public static Integer getSupportFormat(List<Integer> supportedFormats) {
        if (!supportedFormats.contains(ImageFormat.NV21) && supportedFormats.contains(ImageFormat.YV12)) {
            return ImageFormat.YV12;
        }
        return ImageFormat.NV21;
    }

    /**
     * This ranks ranges only by the distance of max from the request (fps times 1000), and ties go
     * to the lower min; Google's weighs min and max with stepped penalties. For 30 fps,
     * {15000,15000} scores 15000 and {7000,30000} scores 0, so the second wins.
     */
    public static CaptureFormat.FramerateRange getClosestSupportedFramerateRange(List<CaptureFormat.FramerateRange> supportedFramerates, final int requestedFps) {
        return Collections.min(supportedFramerates, new Comparator<CaptureFormat.FramerateRange>() {
            @Override
            public int compare(CaptureFormat.FramerateRange a, CaptureFormat.FramerateRange b) {
                int diff = Math.abs(a.max - requestedFps * 1000) - Math.abs(b.max - requestedFps * 1000);
                return diff != 0 ? diff : a.min - b.min;
            }
        });
    }

    public static Size getClosestSupportedSize(List<Size> supportedSizes, final int requestedWidth, final int requestedHeight) {
        return Collections.min(supportedSizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                return Math.abs(requestedWidth - a.width) + Math.abs(requestedHeight - a.height)
                        - Math.abs(requestedWidth - b.width) - Math.abs(requestedHeight - b.height);
            }
        });
    }

    /**
     * This records nothing; Google's adds the resolution's place in COMMON_RESOLUTIONS to the
     * histogram as a sample.
     */
    public static void reportCameraResolution(Histogram histogram, Size resolution) {
    }
}
