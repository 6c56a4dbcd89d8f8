/*
 * Holds one global static flag, isC100, false by default.
 */
package janus.server;

public class SpecialConfig {
    public static boolean isC100 = false;
}
