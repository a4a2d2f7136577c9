/*
 * Shows nearby stores as markers on a Baidu map, filtered by a category spinner. initView reads a
 * StoreToMapBundleBean from the intent. It fills the spinner with its categories, selects the
 * current one, draws its store list as markers and resets its request bean to the first page.
 * Picking a category clears the map, writes that category into reqStoreListBean and asks the
 * presenter for a refresh; refreshData then redraws the markers. The location listener updates the
 * user's dot and centres the map on the first fix only. Tapping a marker opens an info window, and
 * tapping that window opens the store detail.
 */
package com.zalsator.custom.appendplug.map.overlay;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zalsator.custom.R;
import com.zalsator.custom.base.BaseMapActivity;
import com.zalsator.custom.mainframe.streetview.StreetViewListConstract;
import com.zalsator.custom.mainframe.streetview.StreetViewListPresenter;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.model.store.data.StoreToMapBundleBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LevelUtil;
import com.google.common.base.Strings;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 附近商家地图，以覆盖物展示商家
 */

public class NearbyOverlayMapActivity extends BaseMapActivity
        implements StreetViewListConstract.View
                , AdapterView.OnItemSelectedListener, BaiduMap.OnMarkerClickListener {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_back)
    Button backBtn;
    @BindView(R.id.cate_btn)
    AppCompatSpinner cateSpin;
    private BaiduMap mBaiduMap;
    private MyLocationListenner myListener = new MyLocationListenner();
    private StreetViewListConstract.Presenter presenter;
    /**
     * Created when the activity is constructed, shared by every marker, and recycled in onDestroy.
     */
    private BitmapDescriptor overlayIcon = BitmapDescriptorFactory.fromResource(R.drawable.overlay_store_icon);
    /**
     * The icon's pixel height, negated in onMarkerClick as the info window's y offset, so the
     * popup is shifted by the marker's height.
     */
    private int bitmapOffset = overlayIcon.getBitmap().getHeight();
    /**
     * True until the first location fix arrives; only that fix moves the camera.
     */
    private boolean isFirstLoc = true;

    /**
     * Request parameters taken from the intent bean. onItemSelected mutates and resends them, so
     * they must be set before a category callback reaches the presenter.
     */
    private ReqStoreListBean reqStoreListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_nearby_overlaymap);
        ButterKnife.bind(this);
        new StreetViewListPresenter(this, getSupportLoaderManager());
        initView();
        // Registered after initView, so map setup and the intent data are in place before any
        // location callback touches mBaiduMap.
        setLocationListener(myListener);
    }

    private void initView() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
        mBaiduMap.setMapStatus(msu);
        //地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //marker点击事件
        mBaiduMap.setOnMarkerClickListener(this);
        //数据初始化
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            StoreToMapBundleBean storeToMapBean = bundle.getParcelable("bundleData");
            if (storeToMapBean != null) {
                //取出当前选中的分类，并取出所有的分类
                StoreCategoryBean curCateSelBean = storeToMapBean.getCurCateSelBean();
                List<StoreCategoryBean> storeCateList = storeToMapBean.getStoreCateList();
                //spinner初始化
                initSpinner(storeCateList);
                //选择当前选中的分类项
                cateSpin.setSelection(indexChildInCateList(storeCateList, curCateSelBean));
                //取出当前商家列表，使用覆盖物展示出来
                List<StoreListBean> storeList = storeToMapBean.getStoreList();
                initOverlay(storeList);
                //取出list数据参数
                reqStoreListBean = storeToMapBean.getReqStoreListBean();
                // Restarts paging at the first page. The page size covers at least the count of
                // stores already passed in, rounded up to whole pages, so a refresh fetches at
                // least that many.
                reqStoreListBean.setPage(Constants.LIST_PAGE_START);
                reqStoreListBean.setPageSize(String.valueOf(initOverlaySize(storeList.size())));
            }
        }
    }

    /**
     * 根据当前列表大小计算请求的覆盖物数量
     */
    private int initOverlaySize(int size) {
        int result = Constants.LIST_ITEM_LIMIT_INT;
        if (size >= Constants.LIST_ITEM_LIMIT_INT) {
            result = Constants.LIST_ITEM_LIMIT_INT * (size % Constants.LIST_ITEM_LIMIT_INT > 0 ? (size / Constants.LIST_ITEM_LIMIT_INT + 1) : size / Constants.LIST_ITEM_LIMIT_INT);
        }
        return result;
    }

    /**
     * Clears every overlay first, so each call shows only the given list. Items failing
     * isValidLonLat are skipped.
     */
    private void initOverlay(List<StoreListBean> data) {
        mBaiduMap.clear();
        for (StoreListBean item : data) {
            // The try sits inside the loop, so one unparsable coordinate skips only that store.
            // Note that isValidLonLat takes (lon, lat) while LatLng takes (lat, lon).
            try {
                if (CheckLogicUtil.isValidLonLat(item.getLon(), item.getLat())) {
                    LatLng point = new LatLng(Double.parseDouble(item.getLat()),
                            Double.parseDouble(item.getLon()));
                    // The store is parcelled into the marker's extra info under "bundleData";
                    // onMarkerClick reads it back from there.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bundleData", item);
                    OverlayOptions overlay = new MarkerOptions().position(point)
                            .icon(overlayIcon).extraInfo(bundle);
                    mBaiduMap.addOverlay(overlay);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在列表中找出对应的分类
     */
    private int indexChildInCateList(List<StoreCategoryBean> dataList, StoreCategoryBean item) {
        String desID = item.getId();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(desID)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * 初始化分类spinner
     */
    private void initSpinner(List<StoreCategoryBean> storeCateList) {
        ArrayAdapter<StoreCategoryBean> cateAdapter = new ArrayAdapter<>(this,
                R.layout.c_map_spinner_drop_item,
                storeCateList);
        cateSpin.setAdapter(cateAdapter);
        cateSpin.setOnItemSelectedListener(this);
        // Posted so the code runs after layout, when getHeight() is measured; the drop-down then
        // opens one pixel below the spinner.
        cateSpin.post(new Runnable() {
            @Override
            public void run() {
                cateSpin.setDropDownVerticalOffset(cateSpin.getHeight() + 1);
            }
        });
        // Reads Spinner's private mPopup field by reflection to cap the drop-down height. If the
        // field is absent, inaccessible or not a ListPopupWindow, the error is swallowed and the
        // drop-down keeps its default height.
        try {
            Field popupField = Spinner.class.getDeclaredField("mPopup");
            popupField.setAccessible(true);

            ListPopupWindow popupWindow = (ListPopupWindow) popupField.get(cateSpin);
            popupWindow.setHeight(getResources().getDimensionPixelOffset(R.dimen.nearby_overlay_spinner_height));
        }catch(NoClassDefFoundError | ClassCastException | NoSuchFieldException
                | IllegalAccessException e){
            // silently fail...
        }
    }

    //返回按钮
    @OnClick(R.id.iv_back)
    public void backBtn() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs the activity's pause, resume and destroy forwarded to it; onResume also
        // restarts location each time the screen returns.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // The icon is recycled and the location layer disabled before the map view is destroyed.
        overlayIcon.recycle();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulling mMapView makes the location listener's null check drop any fix that arrives
        // after destruction.
        mMapView = null;
        super.onDestroy();
    }


    /**************************** *** StreetViewList View Constract ******************************************************/
    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void refreshData(List<StoreListBean> data, ReqStoreListBean reqStoreListBean) {
        // Each refresh replaces all markers, since initOverlay clears the map first.
        initOverlay(data);
    }

    @Override
    public void loadMoreData(List<StoreListBean> data) {

    }

    @Override
    public void setPresenter(StreetViewListConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }






    /**************************** *** Location callback ******************************************************/
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            setCurBDLocation(location);
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            //将第一次开启时地图转换至定位点
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }


    /******************************** Overlay click *****************************************************/

    @Override
    public boolean onMarkerClick(final Marker marker) {
        //获取marker中的数据
        final StoreListBean item = marker.getExtraInfo().getParcelable("bundleData");
        // Inflated even when the marker carries no store, so the info window still opens but its
        // text fields stay unfilled.
        ViewGroup viewGroup = (ViewGroup) View.inflate(getApplicationContext(), R.layout.c_store_overlay_popup, null);
        if (item != null) {
            //显示到popup上
            TextView compName = (TextView) viewGroup.findViewById(R.id.comp_name);
            ImageView compLev = (ImageView) viewGroup.findViewById(R.id.comp_lev);
            TextView compAddr = (TextView) viewGroup.findViewById(R.id.comp_addr);
            compName.setText(item.getName());
            compAddr.setText(getString(R.string.map_overlay_address, item.getAddress()));
            LevelUtil.showStoreLevel(item.getLevel(), compLev);
        }
        InfoWindow.OnInfoWindowClickListener infoWindowClickListener = new InfoWindow.OnInfoWindowClickListener() {
            //infoWindow的点击
            @Override
            public void onInfoWindowClick() {
                // The detail screen opens only for a store with a non-empty id; otherwise the tap
                // does nothing.
                if (item != null && !Strings.isNullOrEmpty(item.getId())) {
                    AndroidActivitySkipUtil.goToStoreDetail(NearbyOverlayMapActivity.this.getContext(), item.getId());
                }
            }
        };
        LatLng ll = marker.getPosition();
        InfoWindow mInfoWindow = new InfoWindow(
                BitmapDescriptorFactory.fromView(viewGroup), ll, -bitmapOffset,
                infoWindowClickListener);
        // Returning true marks the marker click as handled by this listener.
        mBaiduMap.showInfoWindow(mInfoWindow);
        return true;
    }






    /**************************** *** Spinner click ******************************************************/
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Markers are cleared at once, so the old category's stores vanish while the request is
        // pending; refreshData redraws when data arrives.
        mBaiduMap.clear();
        StoreCategoryBean categoryBean = (StoreCategoryBean) parent.getItemAtPosition(position);
        // Only the category changes on the shared request bean. The page and page size set in
        // initView carry over to every later selection.
        reqStoreListBean.setCategory(categoryBean.getId());
        presenter.refreshStoreList(reqStoreListBean);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
