/*
 * Holds static capture settings: the DCIM folder under external storage, with a trailing slash.
 */
package janus.server;

import android.os.Environment;

public class VideoConfig {
    public static String capturePicDir = Environment.getExternalStorageDirectory()+"/"+ Environment.DIRECTORY_DCIM+"/";

    public static boolean isCaptureLocalVideo = false;

}
