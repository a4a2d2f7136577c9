/*
 * Base activity that owns its own LocationClient and ties listener registration to the visible
 * lifecycle. The client is configured in onCreate, a listener is registered in onStart, and in
 * onStop it is removed and location is stopped. Requests begin only when a subclass calls
 * startLocation(). Fixes received by the default listener are stored on the activity and in
 * MyCApplication.curLocation. A listener set through setLocationListener replaces the default for
 * the next register and unregister. Start, stop and state checks share one lock.
 */
package com.zalsator.custom.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.store.base.BaseActivity;

public class BaseMapActivity extends BaseActivity {
    private static final String Tag = BaseMapActivity.class.getName();

    private LocationClient mClient;
    private LocationClientOption mOption;
    private BDLocationListener curListener;
    private BDLocation curBDLocation;
    private Object objLock = new Object();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClient = new LocationClient(getApplicationContext());
        LocationClientOption option = getDefaultLocationClientOption();
        mClient.setLocOption(option);
    }

    @Override
    protected void onStop() {
        // The listener is removed first and then the client is stopped; onStart registers again,
        // but restarting requests is left to startLocation().
        unregisterListener(getLocationListener());
        // 定位结束后
        stopLocation();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerListener(getLocationListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the client cleared, startLocation, stopLocation and isStart do nothing afterwards,
        // since each checks for null.
        mClient = null;
    }

    /**
     * Default listener: it logs the location type and saves any non-null fix; hotspot messages are
     * ignored.
     */
    private BDLocationListener defaultListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                Log.d(Tag, "BDLocation type" + location.getLocType());
                setCurBDLocation(location);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String message, int connectType) {

        }
    };

    private BDLocationListener getLocationListener() {
        // A listener set through setLocationListener takes precedence; null falls back to the
        // default.
        return curListener == null ? defaultListener : curListener;
    }

    public BDLocation getCurBDLocation() {
        return curBDLocation;
    }

    public void setCurBDLocation(BDLocation curBDLocation) {
        this.curBDLocation = curBDLocation;
        // The fix is mirrored onto the application singleton so code outside this activity can
        // read the latest location.
        MyCApplication.getInstance().curLocation = curBDLocation;
    }

    public void setLocationListener(BDLocationListener listener) {
        this.curListener = listener;
    }

    /**
     * Returns false only when listener is null; the client call itself is not checked.
     */
    private boolean registerListener(BDLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            mClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    private void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    public LocationClientOption getDefaultLocationClientOption() {
        // Built once per activity and cached; later calls return the same object, so changes a
        // caller makes to it are shared.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式，高精度，低功耗，仅设备
            mOption.setCoorType("bd09ll");
            // gcj02 国测局坐标， bd09ll 百度经纬度坐标 , bd09 百度墨卡托坐标 ，海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            mOption.setScanSpan(3000);// 设置发起定位请求的间隔，int类型，单位ms
            // 如果设置为0，则代表单次定位,即仅定位一次，默认为0
            // 如果设置非0，需设置1000ms以上才有效
            mOption.setIsNeedAddress(true);// 设置是否需要地址信息，默认不需要
            mOption.setIsNeedLocationDescribe(true);// 设置是否需要地址描述
            mOption.setNeedDeviceDirect(false);// 设置是否需要设备方向
            // false则不需要，默认是false
            mOption.setLocationNotify(false);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            mOption.setIgnoreKillProcess(true);
            // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            mOption.setIsNeedLocationDescribe(true);// 设置是否需要位置语义化结果，可以在BDLocation
            // .getLocationDescribe里得到，结果类似于“在北京天安门附近”
            mOption.setIsNeedLocationPoiList(true);// 设置是否需要POI结果，可以在BDLocation
            // .getPoiList里得到
            mOption.SetIgnoreCacheException(false);// 设置是否收集CRASH信息，默认收集，即参数为false
            mOption.setIsNeedAltitude(false);// 设置是否需要返回海拔高度信息，默认不需要，即参数为false
        }
        return mOption;
    }

    public void startLocation() {
        // Guarded by objLock and the isStarted check, so repeated calls, such as one per onResume,
        // never start a client that is already running.
        synchronized (objLock) {
            if (mClient != null && !mClient.isStarted()) {
                mClient.start();
            }
        }
    }

    public void stopLocation() {
        synchronized (objLock) {
            if (mClient != null && mClient.isStarted()) {
                mClient.stop();
            }
        }
    }

    /**
     * Reports false once onDestroy has cleared the client.
     */
    public boolean isStart() {
        synchronized (objLock) {
            if (mClient != null) {
                return mClient.isStarted();
            } else {
                return false;
            }
        }
    }
}
