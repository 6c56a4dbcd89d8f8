// Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK (not served here): a
// change of zoom or of centre; a field left null is not changed.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final Float zoom;
    final LatLng target;

    MapStatusUpdate(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }
}
