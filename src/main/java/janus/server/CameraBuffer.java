/*
 * Holds the bytes of one camera frame together with its width and height, set through the setters
 * alone.
 */
package janus.server;

/**
 * 摄像头最后一帧 (NV21, 已旋转) 和它的宽高
 */
public class CameraBuffer {
    private byte[] buffer;
    private int width;
    private int height;

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
