/*
 * Hosts the recommendation screen and stores the category bundle that came in through the
 * "bundleData" extra. The bundle decides the toolbar title and the product category type, and that
 * type chooses which search screen opens. Its fragments read the selected item, the category list
 * and the promotion through the getters, each of which gives null when no bundle arrived.
 */
package com.zalsator.custom.appendplug.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.List;

public class RecommendActivity extends BaseToolBarTitleActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    private ProdCateBundleBean prodCateBundleBean;//传递过来的参数
    private String prodCateType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before setContentView because it only reads the intent, while initView
        // needs both the bound toolbar and the parsed bundle.
        initData();
        setContentView(R.layout.c_activity_recommend);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        initView();
    }

    private void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                prodCateBundleBean = bundle.getParcelable("bundleData");
            }
        }
    }

    private void initView() {
        if (prodCateBundleBean != null) {
            setToolbarTitle(prodCateBundleBean.getTitle());
            // When the bundle has an empty type the code uses "1"; with no bundle at all it uses
            // "2" and the default title string.
            if (TextUtils.isEmpty(prodCateBundleBean.getType())) {
                prodCateType = "1";
            } else {
                prodCateType = prodCateBundleBean.getType();
            }
        } else {
            setToolbarTitle(R.string.quality_goods_recom);
            prodCateType = "2";
        }
        setBackBtnStatus(true);
    }

    public String getProdCateType() {
        return prodCateType;
    }
    @Override
    protected boolean onSearchClick() {
        // A type other than "1", "2" or "4" opens nothing, but the method still returns true.
        // prodCateType is set in initView, so this depends on onCreate having finished.
        if (prodCateType.equals("1")) {//店铺商品
            AndroidActivitySkipUtil.goToProdSearch(this);
        } else if (prodCateType.equals("2")) {//精品推荐
            AndroidActivitySkipUtil.goToRecommendProdSearch(this);
        } else if (prodCateType.equals("4")) {//活动专区
            AndroidActivitySkipUtil.goToProdSearch(this);
        }

        return true;
    }

    /**
     * Null when no bundle was passed; RecommendFragment then starts with no item selected.
     */
    public ProdCategoryBean getSelItem() {
        return prodCateBundleBean != null ? prodCateBundleBean.getSelItem() : null;
    }

    public List<ProdCategoryBean> getProdCateList() {
        // A null result makes RecommendFragment load the categories through its presenter instead.
        return prodCateBundleBean != null ? prodCateBundleBean.getDataList() : null;
    }

    /**
     * 获取活动类型传来的对象 ，这个对象里面有请求商品用到的id
     */
    public PromotionBean getPromotionBean() {
        return prodCateBundleBean != null ? prodCateBundleBean.getPromotionBean() : null;
    }
}
