// Stand-in for com.video.tool.YuvTool (the video tool library that came with the native WebRTC
// build, not runnable here), in plain Java: converts and rotates camera frames for real.
// Frames are packed without row padding; rotation is clockwise by 0, 90, 180 or 270 degrees, and
// dstW x dstH is the rotated size (srcH x srcW for 90 and 270).
package com.video.tool;

public class YuvTool {

    /**
     * YV12 (Y, then V, then U planes) to NV21 (Y, then interleaved V and U), rotated.
     */
    public static byte[] YV12ToNv21(byte[] src, int srcW, int srcH, int dstW, int dstH, int orientation) {
        int ySize = srcW * srcH;
        return rotate(src, srcW, srcH, dstW, dstH, orientation, ySize, ySize + ySize / 4, 1);
    }

    /**
     * Rotates an NV21 frame in place.
     */
    public static void NV21Rotate(byte[] data, int srcW, int srcH, int dstW, int dstH, int orientation) {
        int ySize = srcW * srcH;
        byte[] rotated = rotate(data, srcW, srcH, dstW, dstH, orientation, ySize, ySize + 1, 2);
        System.arraycopy(rotated, 0, data, 0, rotated.length);
    }

    /**
     * Writes NV21; the source's chroma sample i has V at vBase + i * step and U at uBase + i * step.
     */
    private static byte[] rotate(byte[] src, int srcW, int srcH, int dstW, int dstH, int orientation, int vBase, int uBase, int step) {
        byte[] dst = new byte[dstW * dstH * 3 / 2];
        for (int y = 0; y < dstH; y++) {
            for (int x = 0; x < dstW; x++) {
                dst[y * dstW + x] = src[sourceIndex(x, y, srcW, srcH, orientation)];
            }
        }
        int vu = dstW * dstH;
        for (int y = 0; y < dstH / 2; y++) {
            for (int x = 0; x < dstW / 2; x++) {
                int i = sourceIndex(x, y, srcW / 2, srcH / 2, orientation);
                dst[vu + y * dstW + 2 * x] = src[vBase + i * step];
                dst[vu + y * dstW + 2 * x + 1] = src[uBase + i * step];
            }
        }
        return dst;
    }

    /**
     * Index in a w x h source plane of the pixel that lands on (x, y) after the rotation.
     */
    private static int sourceIndex(int x, int y, int w, int h, int orientation) {
        switch (orientation) {
            case 90:
                return (h - 1 - x) * w + y;
            case 180:
                return (h - 1 - y) * w + (w - 1 - x);
            case 270:
                return x * w + (w - 1 - y);
            default:
                return y * w + x;
        }
    }
}
