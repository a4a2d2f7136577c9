/*
 * Hosts a store list screen whose categories may arrive ready-made in the launching intent under
 * "bundleData". onCreate reads that bundle before building the layout, so the toolbar title can
 * come from it, and the getters pass its category list and chosen item to the fragment, which
 * loads categories itself when they return null. Location is started on each resume, and the
 * search action opens store search.
 */
package com.zalsator.custom.appendplug.store.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.StoreCateBundleBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleMapActivity;

import java.util.List;

public class StoreListActivity extends BaseToolBarTitleMapActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private StoreCateBundleBean storeCateBundleBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(R.layout.c_activity_prodlist);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so location starts again whenever the user
        // comes back to the screen.
        startLocation();
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            storeCateBundleBean = getIntent().getExtras().getParcelable("bundleData");
        }
    }


    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.store_image);
        setBackBtnStatus(true);
        if (storeCateBundleBean != null) {
            setToolbarTitle(storeCateBundleBean.getTitle());
        } else {
            setToolbarTitle(R.string.quality_goods_recom);
        }
    }

    @Override
    protected boolean onSearchClick() {
        AndroidActivitySkipUtil.goToStoreSearch(this);
        return super.onSearchClick();
    }

    /**
     * Both getters return null when the intent carried no bundle; callers must handle that.
     */
    public StoreCategoryBean getSelItem() {
        return storeCateBundleBean != null ? storeCateBundleBean.getSelItem() : null;
    }

    public List<StoreCategoryBean> getStoreCateList() {
        return storeCateBundleBean != null ? storeCateBundleBean.getDataList() : null;
    }
}
