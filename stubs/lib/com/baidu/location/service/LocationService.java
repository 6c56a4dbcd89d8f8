// Stand-in for com.baidu.location.service.LocationService, the wrapper of the Baidu location SDK
// (a device service, not served here). There is no location hardware: it delivers no fix unless
// one is set with setLocation, so AppData.gpsInfo stays as the app leaves it.
package com.baidu.location.service;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationService {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean isStarted = false;
    private int scanSpan = 0;

    public LocationService(Context context) {
    }

    public synchronized void registerListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void start() {
        isStarted = true;
    }

    /**
     * Sets the interval between fixes, in ms.
     */
    public synchronized void updateOption(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /**
     * Sets a fix; while started it is delivered to every registered listener at once.
     */
    public void setLocation(BDLocation location) {
        List<BDLocationListener> targets;
        synchronized (this) {
            if (!isStarted) {
                return;
            }
            targets = new ArrayList<>(listeners);
        }
        for (BDLocationListener listener : targets) {
            listener.onReceiveLocation(location);
        }
    }
}
