/*
 * Appends a fixed 100-by-100 OSS resize query to URLs on the Beijing OSS host; any other URL is
 * returned unchanged.
 */
package nbd.common;

public class UtilOss {
    public static String parseImageUrl(String url, int width, int height) {
        if (url.startsWith("http://oss-cn-beijing.aliyuncs.com")) {
            return url + "?x-oss-process=image/resize,w_100,h_100,limit_1";//阿里云图片处理逻辑
        }
        return url;
    }
}
