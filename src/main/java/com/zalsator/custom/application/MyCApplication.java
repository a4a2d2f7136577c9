/*
 * Application subclass that keeps a static reference to itself, a shared LocationService and the
 * last known BDLocation, which BaseMapActivity writes through getInstance(). MultiDex is installed
 * as soon as the base context is attached, before onCreate runs. onCreate then records this
 * instance as the singleton, sets up MobclickAgent statistics, builds the location service with
 * its default client option, initialises the map SDK and finally the Bugly crash reporter.
 */
package com.zalsator.custom.application;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.zalsator.custom.base.LocationService;
import com.zalsator.store.application.MyApplication;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;

public class MyCApplication extends MyApplication{

    private static MyCApplication single = null;
    private LocationService locationService;
    /**
     * Written by BaseMapActivity.setCurBDLocation on each non-null fix; it stays null until the
     * first fix arrives.
     */
    public BDLocation curLocation;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //解决手机兼容，多dex包的问题
        MultiDex.install(this);
    }

    public static MyCApplication getInstance() {
        if (single == null) {
            single = new MyCApplication();
        }
        return single;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Recorded before the remaining setup so that getInstance() returns this running instance
        // from here on.
        single = this;
        initUmen();
        locationService = new LocationService(getApplicationContext());
        // 设置默认的location client option
        locationService
                .setLocationOption(locationService.getDefaultLocationClientOption());
        SDKInitializer.initialize(this);

        //腾讯bugly崩溃错误上传
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initUmen() {
        MobclickAgent.setDebugMode(false);
        //禁用activity自动统计
        MobclickAgent.openActivityDurationTrack(false);
        //设置统计场景类型为普通无页面统计
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public LocationService getLocationService() {
        return locationService;
    }

}
