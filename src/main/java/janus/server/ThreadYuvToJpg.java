/*
 * Saves one NV21 frame as a JPEG in VideoConfig.capturePicDir and reports the outcome through
 * WebrtcMessageTool. Success sends result 0 with the absolute path; any failure sends -1 with a
 * null path. The frame buffer is referenced, not copied, and is released after compression so it
 * can be collected.
 */
package janus.server;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ThreadYuvToJpg extends Thread {
    private byte[] yuvData;
    private int width;
    private int height;

    public ThreadYuvToJpg(byte[] yuvData, int width, int height) {
        this.yuvData = yuvData;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        super.run();
        File outFile = null;
        boolean isSuccessCreateFile = false;
        // Names the file by the current millisecond. If that name exists, it sleeps 2 ms so the
        // next try gets a later timestamp, and it gives up after five tries.
        for (int i = 0; i < 5; i++) {
            outFile = new File(VideoConfig.capturePicDir + System.currentTimeMillis() + ".jpg");
            if (outFile.exists()) {
                SystemClock.sleep(2);
                continue;
            } else {
                try {
                    isSuccessCreateFile = outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Leaves after the first try that reaches createNewFile. If that call throws or
                // returns false, the flag stays false and the failure path follows.
                break;
            }
        }
        if (!isSuccessCreateFile) {
            releaseData();
            onCompressFail();
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onCompressFail();
            releaseData();
            return;
        }

        if (out == null) {
            releaseData();
            onCompressFail();
            return;
        }
        boolean result;
        // yuvData must be NV21 at width by height.
        YuvImage yuvimage = new YuvImage(yuvData, ImageFormat.NV21, width, height, null);
        Rect wholeImage = new Rect(0, 0, width, height);
        // Compresses at quality 100 over the full width-by-height rectangle.
        result = yuvimage.compressToJpeg(wholeImage, 100, out);
        releaseData();
        if (!result) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed compression can leave a partial file, so it is closed and deleted before
            // the failure is reported.
            outFile.delete();
            onCompressFail();
        } else {
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            onSuccess(outFile.getAbsolutePath());
        }
    }

    private void onCompressFail() {
        WebrtcMessageTool.sendCapturedVideoMsg(-1, null);
    }

    private void onSuccess(String path) {
        WebrtcMessageTool.sendCapturedVideoMsg(0, path);
    }

    private void releaseData() {
        yuvData = null;
    }
}
