/*
 * Plain holder for an int result and its message text.
 */
package nbd.message;

public class AppParamsMessage {
    public int result;
    public String msg;
}
