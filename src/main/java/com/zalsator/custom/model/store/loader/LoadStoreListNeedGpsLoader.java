/*
 * Gets a location first, then requests the store list with it. requestLocation starts a location
 * client and blocks the calling thread until the first result arrives or ten seconds pass.
 * loadInBackground then writes that result into the application's curLocation and into the
 * request's longitude and latitude, and attaches the request to the returned wrapper. Without a
 * result, the request keeps the coordinates it already had. Any exception, including an
 * interrupted wait, becomes an error wrapper with a localized message.
 */
package com.zalsator.custom.model.store.loader;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.zalsator.custom.R;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.model.store.StoreModuleRepository;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.util.CalUtil;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 先定位，再用当前经纬度获取商户列表
 */
public class LoadStoreListNeedGpsLoader extends BaseSupportLoader<NetListBeanWrapper<StoreListBean>> {
    /**
     * 等待定位结果的最长时间
     */
    private static final long LOCATION_TIMEOUT_SECONDS = 10;

    private StoreModuleRepository repository;
    /**
     * Shared with the caller and changed in place by each load, so the caller's own object ends up
     * holding the latest location's coordinates.
     */
    private ReqStoreListBean reqBean;

    public LoadStoreListNeedGpsLoader(Context context, ReqStoreListBean bean) {
        super(context);
        repository = new StoreModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetListBeanWrapper<StoreListBean> loadInBackground() {
        NetListBeanWrapper<StoreListBean> result;
        try {
            BDLocation location = requestLocation();
            if (location != null) {
                MyCApplication.getInstance().curLocation = location;
                reqBean.setLon(CalUtil.formatSciNotaLocation(location.getLongitude()));
                reqBean.setLat(CalUtil.formatSciNotaLocation(location.getLatitude()));
            }
            result = repository.loadStoreList(reqBean);
            // Attaching reqBean lets the receiver of the result read the coordinates actually used
            // for this request.
            result.setExtraObj(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }

    /**
     * 启动定位并等待第一个定位结果，超时返回null
     */
    private BDLocation requestLocation() throws InterruptedException {
        LocationClient client = new LocationClient(getContext());
        client.setLocOption(MyCApplication.getInstance().getLocationService().getDefaultLocationClientOption());
        final AtomicReference<BDLocation> fix = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        BDLocationListener listener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // compareAndSet keeps only the first non-null location. Any later callback neither
                // replaces it nor counts the latch down again.
                if (location != null && fix.compareAndSet(null, location)) {
                    latch.countDown();
                }
            }

            @Override
            public void onConnectHotSpotMessage(String message, int connectType) {

            }
        };
        client.registerLocationListener(listener);
        client.start();
        try {
            // The boolean result of await is ignored, so a timeout simply falls through to
            // fix.get(). An interrupt throws InterruptedException up to loadInBackground, which
            // reports the default error.
            latch.await(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } finally {
            // Runs on success, timeout or interrupt, so the listener and client are never left
            // active after this method returns.
            client.unRegisterLocationListener(listener);
            client.stop();
        }
        return fix.get();
    }
}
