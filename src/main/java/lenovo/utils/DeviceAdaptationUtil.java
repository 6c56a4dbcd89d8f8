/*
 * Holds Chinese label strings as mutable public statics and detects one specific device from its
 * build brand and model.
 */
package lenovo.utils;

import android.os.Build;

public class DeviceAdaptationUtil {

    public static String takePic = "请拍照";
    public static String keplerHelp = "人工帮助";
    public static String workHelp = "操作教程";
    public static String openCameraLight = "开启闪光灯";
    public static String freezeScreen = "冻屏";
    public static String muteAudio = "静音";
    public static String handup = "挂断";

    /**
     * True only when both Build.BRAND and Build.MODEL match exactly, including case.
     */
    public static boolean isRealWear() {
        String BRAND = Build.BRAND;
        String MODEL = Build.MODEL;
        return BRAND.equals("RealWear") && MODEL.equals("T1100G");
    }

}
