/*
 * Plain holder for one decoded picture variant. Every int field starts at 0 and changes only
 * through its setter, which stores the value with no checks.
 */
package nbd.bun;

/**
 * One decoded variant of a picture: its cache id, sample size, source size and image type.
 */
public class BeanBitmap {
    private int bitmapID;
    private int insampleSize;
    private int sourceW, sourceH;
    /**
     * type is a bare int; this class names none of its values.
     */
    private int type;

    public int getBitmapID() {
        return bitmapID;
    }

    public void setBitmapID(int bitmapID) {
        this.bitmapID = bitmapID;
    }

    public int getInsampleSize() {
        return insampleSize;
    }

    public void setInsampleSize(int insampleSize) {
        this.insampleSize = insampleSize;
    }

    public int getSourceW() {
        return sourceW;
    }

    public void setSourceW(int sourceW) {
        this.sourceW = sourceW;
    }

    public int getSourceH() {
        return sourceH;
    }

    public void setSourceH(int sourceH) {
        this.sourceH = sourceH;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
