/*
 * Serializable screen-share region whose coordinates are stored as strings.
 */
package nbd.bean;

import java.io.Serializable;

/**
 * 屏幕共享区域
 */
public class RectBean implements Serializable {

    public  String x;
    public  String y;
}
