/*
 * A version reply with a result code, message, url string and integer flag.
 */
package nbd.message;

public class VersionMessage {
    public int result;
    public String msg;
    public String url;
    public int flag;
}
