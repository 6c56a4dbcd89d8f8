/*
 * Wraps one received text string, which is set at construction.
 */
package nbd.bean;

public class BeanReceiveText {
    public String text;

    public BeanReceiveText(String text) {
        this.text = text;
    }
}
