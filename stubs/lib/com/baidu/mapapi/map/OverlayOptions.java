// Stand-in for com.baidu.mapapi.map.OverlayOptions of the Baidu map SDK (not served here).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
