/*
 * Shows a Baidu street-level panorama at one store's position. onCreate first initializes a
 * BMapManager whose listener reports key authorization, then inflates the layout and reads the
 * store record from the "bundleData" extra. It then sets the toolbar title to the store name and
 * points the panorama view at the store's longitude and latitude with high image quality.
 * onDestroy releases the view first and the manager after it.
 */
package com.zalsator.custom.appendplug.map.panorama;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.ToastUtil;

/**
 * 全景地图
 */
public class StorePanoramaActivity extends BaseToolBarTitleActivity {

    private static final String LTAG = "StorePanoramaActivity";

    @BindView(R.id.panorama)
    PanoramaView mPanoView;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private StoreDetailBean storeDetailBean;

    private BMapManager mBMapMan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the manager exists before the panorama view is inflated.
        initBMapManager();
        setContentView(R.layout.c_activity_panodemo);
        ButterKnife.bind(this);

        storeDetailBean = getIntent().getExtras().getParcelable("bundleData");
        initView();
        initPanoPosition();
    }

    private void initPanoPosition() {
        mPanoView.setShowTopoLink(true);
        // 设置全景图的位置
        mPanoView.setPanorama(Double.parseDouble(storeDetailBean.getLon()), Double.parseDouble(storeDetailBean.getLat()));
        mPanoView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionHigh);
    }

    private void initBMapManager() {
        mBMapMan = new BMapManager(getApplicationContext());
        boolean flag = mBMapMan.init(new MyGeneralListener());
        // A false result only shows a toast; the screen goes on loading.
        if (!flag) {
            ToastUtil.showToast(this, "百度全景地图 初始化错误");
        }
    }

    private void initView() {
        mPanoView = (PanoramaView) findViewById(R.id.panorama);
        initToolbar(toolbar);
        setToolbarTitle(storeDetailBean.getName());
        setBackBtnStatus(true);
    }

    @Override
    protected void onDestroy() {
        mPanoView.destroy();
        mBMapMan.destroy();
        super.onDestroy();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    private class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int iError) {
            // Zero is taken as successful authorization; any other code is shown to the user
            // together with its value.
            if (iError != 0) {
                Toast.makeText(StorePanoramaActivity.this, "授权Keykeykey认证失败,并检查您的网络连接是否正常！error: " + iError, Toast.LENGTH_LONG).show();
            } else
                Log.w(LTAG, "key认证成功");
        }
    }
}
