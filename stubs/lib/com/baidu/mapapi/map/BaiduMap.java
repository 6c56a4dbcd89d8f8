// Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (a device service, not served
// here): draws nothing.
package com.baidu.mapapi.map;

public class BaiduMap {

    public void setMapType(int mapType) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }
}
