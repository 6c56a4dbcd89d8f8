/*
 * Regex patterns for input checks: five-character alphanumeric mail codes, six-digit phone codes,
 * 11-digit numbers starting with 1, and passwords of 6 to 13 alphanumeric characters.
 */
package nbd.utils;

public class UtilRegular {
    public static final String MAIL_CODE = "[a-z0-9A-Z]{5}";
    public static final String MAIL_REG = "^\\w+([-+_.]\\w+)*@\\w+([-_+.]\\w+)*\\.\\w+([-.]\\w+)*$";
    public static final String PHONE_CODE = "[0-9]{6}";
    public static final String PHONE_REG = "1\\d{10}";
    public static final String PWD_REG = "[a-z0-9A-Z]{6,13}";
}
