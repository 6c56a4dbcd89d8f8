// Stand-in for com.baidu.mapapi.model.LatLng of the Baidu map SDK (not served here): a point; the
// stand-in map draws nothing, so it is not kept.
package com.baidu.mapapi.model;

public class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
