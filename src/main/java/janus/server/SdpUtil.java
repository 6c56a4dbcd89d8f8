/*
 * Rewrites the line at the last match of name as name:value plus CRLF, keeping the text before it
 * and after its newline.
 */
package janus.server;

public class SdpUtil {

    private static String replaceEndString(String sdp, String name, String value) {
        int index = sdp.lastIndexOf(name);
        String end = sdp.substring(index, sdp.length());
        int index2 = end.indexOf("\n");
        String update = sdp.substring(0, index);
        String sdpNew = update + name + ":" + value + "\r\n" + end.substring(index2 + 1, end.length());

        return sdpNew;
    }

}
