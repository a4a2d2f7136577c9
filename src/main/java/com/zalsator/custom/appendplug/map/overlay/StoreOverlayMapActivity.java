/*
 * Shows one store on a Baidu map. The store record arrives as a Parcelable intent extra; its
 * coordinates become a marker and the camera target, and its name and address fill the labels. The
 * nested listener receives device location fixes, draws them on the my-location layer and keeps
 * the latest one for route planning. On the first fix after the store point is known, it also
 * writes the straight-line distance. Tapping the route panel hands both points to Baidu's
 * driving-route planner, onResume restarts location updates and onDestroy releases the icon and
 * the map view.
 */
package com.zalsator.custom.appendplug.map.overlay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.base.BaseToolBarTitleMapActivity;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.ToastUtil;

public class StoreOverlayMapActivity extends BaseToolBarTitleMapActivity {

    /**
     * Store record read from the "bundleData" extra in initView; its lat and lon are strings that
     * are parsed to doubles in two separate places.
     */
    private StoreDetailBean storeDetailBean;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.go_route)
    ViewGroup goRoute;

    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_addr)
    TextView store_addr;
    @BindView(R.id.store_distance)
    TextView store_distance;

    private BaiduMap mBaiduMap;
    /**
     * Handed to the base class in onCreate; fixes are requested by startLocation in onResume,
     * which runs after initView has already set or left null storeP.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Latest fix from the listener; stays null until one arrives, and clickRoute checks it before
     * planning a route.
     */
    private BDLocation curLocation;
    /**
     * Cleared by the first fix that computes the distance, so the label is written once; while
     * storeP is null it is never cleared and the label stays unset.
     */
    private boolean isFirstLoc = true;
    /**
     * Parsed store coordinates; left null when lat or lon is not a number.
     */
    private LatLng storeP;
    /**
     * Created with the activity and recycled in onDestroy.
     */
    private BitmapDescriptor overlayIcon = BitmapDescriptorFactory.fromResource(R.drawable.overlay_store_icon);

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_store_map);
        ButterKnife.bind(this);
        initView();
        setLocationListener(myListener);
    }

    @Override protected int getActionBarMenu() {
        return 0;
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.store_map);
        setBackBtnStatus(true);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom level 15 is set before the store position is known; the target is applied later in
        // this method.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // getExtras() returns null for an intent without extras, which would throw here, so
        // callers must send the bean under the "bundleData" key.
        storeDetailBean = getIntent().getExtras().getParcelable("bundleData");
        // Draws the marker before storeP is parsed; initOverlay parses the coordinates again on
        // its own.
        initOverlay();

        store_name.setText(storeDetailBean.getName());
        store_addr.setText(storeDetailBean.getAddress());

        // A non-numeric lat or lon skips the camera move and leaves storeP null, so the route
        // button only shows a toast and the distance is never shown.
        try {
            storeP = new LatLng(Double.parseDouble(storeDetailBean.getLat()), Double.parseDouble(storeDetailBean.getLon()));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(storeP);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } catch (NumberFormatException e) {
        }
    }



    @OnClick(R.id.go_route) public void clickRoute() {
        // A missing fix and a missing store point both show the same require-location toast.
        if (curLocation == null) {
            ToastUtil.showToast(this, R.string.require_cur_location);
        } else if (storeP != null) {
            LatLng ptStart = new LatLng(curLocation.getLatitude(), curLocation.getLongitude());
            RouteParaOption para = new RouteParaOption().startPoint(ptStart).endPoint(storeP).endName(storeDetailBean.getAddress())
                    .startName(getString(R.string.my_location));
            try {
                // Any exception from launching the planner is logged and answered with a generic
                // error toast instead of closing the screen.
                BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, this);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(this, R.string.exception_default);
            }
        } else {
            ToastUtil.showToast(this, R.string.require_cur_location);
        }
    }

    private void initOverlay() {

        // Removes earlier overlays so only this store's marker remains.
        mBaiduMap.clear();
        try {
            LatLng point = new LatLng(Double.parseDouble(storeDetailBean.getLat()), Double.parseDouble(storeDetailBean.getLon()));
            OverlayOptions overlay = new MarkerOptions().position(point).icon(overlayIcon);
            mBaiduMap.addOverlay(overlay);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView is nulled in onDestroy, so fixes delivered after destruction stop here.
            if (location == null || mMapView == null)
                return;

            curLocation = location;
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            if (isFirstLoc && storeP != null) {
                isFirstLoc = false;
                final LatLng curP = new LatLng(location.getLatitude(), location.getLongitude());
                // Posted with runOnUiThread so the TextView is changed on the UI thread, whatever
                // thread delivers the fix.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // DistanceUtil.getDistance gives metres between the two points, and
                        // CalUtil.formatMeter turns that into the label text.
                        store_distance.setText(CalUtil.formatMeter(DistanceUtil.getDistance(curP, storeP)));
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Location updates are started on every resume, including the first one after onCreate.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the marker bitmap and turns off the location layer before the map view itself
        // is destroyed.
        overlayIcon.recycle();
        // 退出时销毁定位
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();

    }
}
