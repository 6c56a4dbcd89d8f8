/*
 * Adds an image resize parameter to URLs served from the configured storage endpoint.
 */
package nbd.utils;

import nbd.data.AppData;

public class UtilOss {
    /**
     * Only plain http URLs that begin with AppData.endpoint get the fixed 100 by 100 resize
     * suffix. All other URLs come back unchanged.
     */
    public static String parseImageUrl(String url, int w, int h) {
        if (url.startsWith("http://" + AppData.endpoint)) {
            return url + "?x-oss-process=image/resize,w_100,h_100,limit_1";
        }
        return url;
    }
}
