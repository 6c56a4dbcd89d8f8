/*
 * Lazily opens a single process-wide DiskLruCache in the given directory, versioned by the app
 * version code, with one value per entry and a cap of maxCacheSize. getDiskLruCache returns null
 * until init succeeds; an IOException leaves the field null, so a later init call retries.
 */
package nbd.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import com.jakewharton.disklrucache.DiskLruCache;

public class DiskCacheManager {
    public static long minCacheSize = 10 * 1024 * 1024; //设置最小缓存大小
    public static long maxCacheSize = 100 * 1024 * 1024; //设置最大缓存大小
    private static DiskLruCache mDiskLruCache = null;

    public static synchronized DiskLruCache init(Context context, String dist) {
        if (mDiskLruCache == null) {
            try {
                File cacheDir = new File(dist);
                mDiskLruCache = DiskLruCache.open(cacheDir, UtilDevice.getVersionCode(context), 1, maxCacheSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mDiskLruCache;
    }

    public static DiskLruCache getDiskLruCache() {
        return mDiskLruCache;
    }
}
