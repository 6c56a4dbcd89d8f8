// Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (a device service, not served
// here): there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
