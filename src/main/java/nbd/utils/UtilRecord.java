/*
 * Returns true for any context, without reading it.
 */
package nbd.utils;

import android.content.Context;

public class UtilRecord {
    public static boolean isRecord(Context context) {
        return true;
    }
}
