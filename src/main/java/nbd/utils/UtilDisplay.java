package nbd.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels. initDisplay reads it again (screens call it on create, restart and
 * configuration change); the getters read it on first use.
 */
public class UtilDisplay {
    /**
     * 0 means not read yet. The getters read the size again while either side is still 0.
     */
    private static int screenW = 0;
    private static int screenH = 0;

    public static void initDisplay(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    /**
     * {width, height} in the current orientation.
     */
    public static int[] getScreenSize(Context context) {
        // Values read before a rotation stay until initDisplay runs again, so they may belong to
        // the old orientation.
        if (screenW == 0 || screenH == 0) {
            initDisplay(context);
        }
        return new int[]{screenW, screenH};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * {width, height} in landscape: the longer side first.
     */
    public static int[] getLandScreenSize(Context context) {
        int[] size = getScreenSize(context);
        // Sorting makes the result independent of the current orientation. For example, 1080x1920
        // gives {1920, 1080}.
        return new int[]{Math.max(size[0], size[1]), Math.min(size[0], size[1])};
    }

    public static int getLandScreenWidth(Context context) {
        return getLandScreenSize(context)[0];
    }
}
