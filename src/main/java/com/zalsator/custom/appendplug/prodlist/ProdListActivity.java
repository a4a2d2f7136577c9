/*
 * Hosts a promotion's product list. It reads a ProdCateBundleBean from the "bundleData" extra,
 * puts its title in the toolbar and adds ProdListFragment to the content frame. The fragment
 * reaches back through getPromotionBean, which gives null when no bundle arrived. The toolbar's
 * search action opens product search.
 */
package com.zalsator.custom.appendplug.prodlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;

/**
 * 活动专区商品列表：首页活动（类型"1"）进入，列表由ProdListFragment按活动id加载
 */
public class ProdListActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private ProdCateBundleBean prodCateBundleBean;//传递过来的参数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read first: the list fragment asks for the promotion as soon as it loads.
        initData();
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        initView();
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_content, new ProdListFragment())
                    .commit();
        }
    }

    /**
     * A missing intent or extras leaves prodCateBundleBean null, which initView and
     * getPromotionBean both handle.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            prodCateBundleBean = getIntent().getExtras().getParcelable("bundleData");
        }
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        // Without a bundle the toolbar keeps its default title.
        if (prodCateBundleBean != null) {
            setToolbarTitle(prodCateBundleBean.getTitle());
        }
    }

    @Override
    protected boolean onSearchClick() {
        AndroidActivitySkipUtil.goToProdSearch(this);
        return true;
    }

    /**
     * 活动对象，其id是请求活动商品用的content
     */
    public PromotionBean getPromotionBean() {
        return prodCateBundleBean != null ? prodCateBundleBean.getPromotionBean() : null;
    }
}
