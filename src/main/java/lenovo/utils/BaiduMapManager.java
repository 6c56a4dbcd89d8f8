/*
 * Wraps a Baidu MapView so a screen can forward its lifecycle calls to it and show one location
 * marker. The constructor gets the map and sets its type and zoom once. updateGps then replaces
 * all overlays with a single marker at the given point and centers the map there. The marker icon
 * is decoded on first use and reused until onDestory recycles it.
 */
package lenovo.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import lenovo.electrical.R;

public class BaiduMapManager {
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor bitmap = null;//标记图片，只解析一次后复用

    public BaiduMapManager(MapView mMapView) {
        this.mMapView = mMapView;
        initBaiduMap();
    }

    public void onResume() {
        mMapView.onResume();
    }

    /**
     * Destroys the view and recycles the cached icon; setting the field to null makes any later
     * updateGps decode a fresh icon instead of using a recycled one.
     */
    public void onDestory() {
        mMapView.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    public void onPause() {
        mMapView.onPause();
    }

    private void initBaiduMap() {
        mBaiduMap = mMapView.getMap();
        //设置地图类型
        mBaiduMap.setMapType(1);
        // Zoom is set only here; updateGps later moves the center without changing the zoom level.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(20));

    }

    /***
     * 更新GPS覆盖物
     * @param latitude
     * @param lontitude
     */
    public void updateGps(double latitude, double lontitude) {
        // 定义Maker坐标点
        LatLng point = new LatLng(latitude, lontitude);
        // 构建Marker图标
        if (bitmap == null)
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        // clear removes every overlay on the map, so only the newest marker remains visible.
        mBaiduMap.clear();
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }
}
