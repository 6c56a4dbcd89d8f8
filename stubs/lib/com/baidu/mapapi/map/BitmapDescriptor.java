// Stand-in for com.baidu.mapapi.map.BitmapDescriptor of the Baidu map SDK (not served here): a
// marker image, kept as its resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}
