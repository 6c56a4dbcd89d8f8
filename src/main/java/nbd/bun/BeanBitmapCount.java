/*
 * Mutable pair for one cache entry: setCount or addCount change the count, and setBitmapSize
 * changes the size.
 */
package nbd.bun;

/**
 * Reference count and byte size of a cached bitmap.
 */
public class BeanBitmapCount {
    private int count;
    private long bitmapSize;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A negative add lowers the count.
     */
    public void addCount(int add) {
        count += add;
    }

    public long getBitmapSize() {
        return bitmapSize;
    }

    public void setBitmapSize(long bitmapSize) {
        this.bitmapSize = bitmapSize;
    }
}
