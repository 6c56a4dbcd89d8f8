/*
 * Plain holder for a boolean result and its message text.
 */
package nbd.message;

public class CompanyProductMessage {
    public boolean result;
    public String msg;

}
