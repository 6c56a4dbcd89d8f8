// Stand-in for com.baidu.mapapi.map.BitmapDescriptor of the Baidu map SDK (not served here): a
// marker image; the stand-in map draws none.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    public void recycle() {
    }
}
