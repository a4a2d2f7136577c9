// Stand-in for the Baidu location SDK (not served): reports the device position taken from the system properties "location.lat" / "location.lng" (default: central Beijing) to its listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    static final double DEFAULT_LATITUDE = 39.915119;
    static final double DEFAULT_LONGITUDE = 116.403963;
    static final float FIX_RADIUS = 40.0f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(scanTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scanTask);
    }

    /**
     * Every fix carries the same point, read from the properties or the defaults, with a fixed 40
     * m radius and the network type, and the option's coordinate type is never applied; the Baidu
     * SDK reports real fixes converted to the requested coordinate system.
     */
    private void deliver() {
        BDLocation location = new BDLocation(
                readCoordinate("location.lat", DEFAULT_LATITUDE),
                readCoordinate("location.lng", DEFAULT_LONGITUDE),
                FIX_RADIUS, BDLocation.TypeNetWorkLocation);
        List<BDLocationListener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (BDLocationListener listener : snapshot) {
            listener.onReceiveLocation(location);
        }
    }

    private static double readCoordinate(String key, double fallback) {
        String value = System.getProperty(key);
        return value == null ? fallback : Double.parseDouble(value.trim());
    }
}
