/*
 * Builds and manages local storage paths. It creates the app's cache directories, turns download
 * URLs into file paths named by the MD5 of the URL, and deletes files or whole directory trees.
 */
package nbd.utils;

import java.io.File;

import nbd.common.MD5Utils;
import nbd.data.AppData;

public class UtilPath {

    /**
     * mkdir creates only the last level, so the parent of each AppData path must already exist.
     * Repeated calls do no harm because existing directories are skipped.
     */
    public static void initDir() {
        File crashFile = new File(AppData.crashLocalPath);
        if (!crashFile.exists()) {
            crashFile.mkdir();
        }

        File imageFile = new File(AppData.IMG_PATH);
        if (!imageFile.exists()) {
            imageFile.mkdir();
        }

        File apkFile = new File(AppData.APK_PATH);
        if (!apkFile.exists()) {
            apkFile.mkdir();
        }

        File pdfFile = new File(AppData.PDF_PATH);
        if (!pdfFile.exists()) {
            pdfFile.mkdir();
        }
    }

    public static String getHttpImgSavePath(String url) {
        String res;
        int lastPointIndex = url.lastIndexOf(".");
        if (lastPointIndex > 0) {
            res = (AppData.IMG_PATH + File.separator + MD5Utils.getMD5Str(url) + url.substring(lastPointIndex, url.length()));
        } else {
            res = AppData.IMG_PATH + File.separator + MD5Utils.getMD5Str(url);
        }
        return res;
    }

    /**
     * Same mapping as getHttpImgSavePath.
     */
    public static String getDownLoadImgSavePath(String url) {
        String res;
        int lastPointIndex = url.lastIndexOf(".");
        if (lastPointIndex > 0) {
            res = (AppData.IMG_PATH + File.separator + MD5Utils.getMD5Str(url) + url.substring(lastPointIndex, url.length()));
        } else {
            res = AppData.IMG_PATH + File.separator + MD5Utils.getMD5Str(url);
        }
        return res;
    }

    /**
     * Always uses a .pdf suffix, whatever the URL ends with.
     */
    public static String getDownLoadPdfSavePath(String url) {
        String str = AppData.PDF_PATH + File.separator + MD5Utils.getMD5Str(url) + ".pdf";
        return str;
    }

    public static String getDownLoadApkSavePath(String url) {
        String res;
        int lastPointIndex = url.lastIndexOf(".");
        if (lastPointIndex > 0) {
            res = (AppData.APK_PATH + File.separator + MD5Utils.getMD5Str(url) + url.substring(lastPointIndex, url.length()));
        } else {
            res = AppData.IMG_PATH + File.separator + MD5Utils.getMD5Str(url);
        }
        return res;
    }

    /**
     * Creates the APK directory, with any missing parents, before returning the path of fileName
     * inside it.
     */
    public static String getApkSavePath(String fileName) {
        File path = new File(AppData.APK_PATH);
        if (!path.exists()) {
            path.mkdirs();
        }
        return path + File.separator + fileName;
    }

    /**
     * A URL with no dot after its first character gets the fixed name "AH.apk".
     */
    public static String getApkName(String url) {
        String res;
        int lastPointIndex = url.lastIndexOf(".");
        if (lastPointIndex > 0) {
            res = MD5Utils.getMD5Str(url) + url.substring(lastPointIndex, url.length()) + ".apk";
        } else {
            res = "AH.apk";
        }
        return res;
    }

    /**
     * Deletes depth first and stops at the first child that cannot be removed, returning false and
     * leaving the rest in place. A missing path or a plain file also gives false.
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when filePath is not an existing regular file, or when the delete fails.
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }
}
