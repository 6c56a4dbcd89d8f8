// Stand-in for com.baidu.mapapi.map.MarkerOptions of the Baidu map SDK (not served here): a marker
// at a point with an icon; the stand-in map draws none.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
