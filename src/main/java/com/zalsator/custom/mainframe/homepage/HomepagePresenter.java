/*
 * Drives the homepage's data. Each public load method restarts one Android loader under a fixed
 * id. onCreateLoader builds the matching network or local-database loader for that id, and
 * onLoadFinished sends the result back to the view by the same id. Banner, store category, product
 * recommendation and promotion each have a network and a database variant that share one result
 * branch, while nearby stores and product categories have only a network loader. The view and
 * LoaderManager are fixed at construction, and every finished load first tells the view that
 * loading has ended.
 */
package com.zalsator.custom.mainframe.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.homepage.loader.GetBannerDBLoader;
import com.zalsator.custom.model.homepage.loader.GetBannerLoader;
import com.zalsator.custom.model.homepage.loader.GetPromotionDBLoader;
import com.zalsator.custom.model.homepage.loader.GetPromotionLoader;
import com.zalsator.custom.model.homepage.loader.LoadHomeRecommendLoader;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.model.store.loader.LoadStoreCateListInDBLoader;
import com.zalsator.custom.model.store.loader.LoadStoreCateListLoader;
import com.zalsator.custom.model.store.loader.LoadStoreListNeedGpsLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.loader.GetProdCategoryListLoader;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.loader.LoadProdManagerListInDBLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class HomepagePresenter implements HomepageConstruct.Presenter, LoaderManager.LoaderCallbacks {

    /**
     * Loader ids run from 2 to 11, with no 1. Each must stay distinct, because onCreateLoader
     * picks the loader class and onLoadFinished picks the cast and view method from the id alone.
     */
    public static final int BANNER_LOADER = 11;             //Banner数据
    public static final int STORE_CATEGORY_LOADER = 2;      //首页店铺分类
    public static final int PRODUCT_RECOMMEND = 3;          //首页商品推荐
    public static final int NEARBY_STORE_LOADER = 4;        //附近店铺列表
    public static final int LOAD_PROD_CATE = 5;             //加载商品服务分类列表
    public static final int BANNER_LOADER_IN_DB = 6;        //Banner数据 本地数据库 读取
    public static final int STORE_CATEGORY_LOADER_IN_DB = 7;//首页店铺分类 本地数据库 读取
    public static final int PRODUCT_RECOMMEND_IN_DB = 8;    //首页商品推荐 本地数据库 读取
    public static final int PROMOTION_LOADER = 9;           //推广信息
    public static final int PROMOTION_LOADER_IN_DB = 10;    //推广信息 本地数据库 读取

    /**
     * The screen this presenter feeds. It supplies the Context every loader is built with and
     * receives all results and messages.
     */
    @NonNull
    private HomepageConstruct.View mView;

    /**
     * Owns the loaders. Every load method goes through it with this presenter as the callback, so
     * results come back to onLoadFinished.
     */
    @NonNull
    private LoaderManager mLoaderManager;

    /**
     * Both arguments are required. checkNotNull throws NullPointerException with the given message
     * when either is null, and the view is checked first.
     */
    public HomepagePresenter(@NonNull HomepageConstruct.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        // Registers with the view only after both fields are set.
        mView.setPresenter(this);
    }

    /**
     * LoaderManager calls this when a load method restarts an id. It maps the id to a new loader
     * built on the view's Context and passes on the request bean for the two ids that take one.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Stays null for any id not listed below, and that null is returned.
        Loader loader = null;

        if (id == BANNER_LOADER) {
            loader = new GetBannerLoader(mView.getContext());
        } else if (id == STORE_CATEGORY_LOADER) {
            loader = new LoadStoreCateListLoader(mView.getContext());
        } else if (id == PRODUCT_RECOMMEND) {
            // Needs non-null args holding a ReqProdManagerListBean under the key bundleData, as
            // loadProductRecommend puts it. If the key is absent, getParcelable yields null and
            // the loader gets a null bean.
            ReqProdManagerListBean bean = (ReqProdManagerListBean) args.getParcelable("bundleData");
            loader = new LoadHomeRecommendLoader(mView.getContext(), bean);
        } else if (id == NEARBY_STORE_LOADER) {
            // Same key and rule as above. loadNearbyStores stores the ReqStoreListBean here for
            // the store list loader.
            ReqStoreListBean reqBean = (ReqStoreListBean) args.getParcelable("bundleData");
            loader = new LoadStoreListNeedGpsLoader(mView.getContext(), reqBean);
        } else if (id == LOAD_PROD_CATE) {
            loader = new GetProdCategoryListLoader(mView.getContext());
        } else if (id == BANNER_LOADER_IN_DB) {
            loader = new GetBannerDBLoader(mView.getContext());
        } else if (id == STORE_CATEGORY_LOADER_IN_DB) {
            loader = new LoadStoreCateListInDBLoader(mView.getContext());
        } else if (id == PRODUCT_RECOMMEND_IN_DB) {
            loader = new LoadProdManagerListInDBLoader(mView.getContext());
        } else if (id == PROMOTION_LOADER) {
            loader = new GetPromotionLoader(mView.getContext());
        } else if (id == PROMOTION_LOADER_IN_DB) {
            loader = new GetPromotionDBLoader(mView.getContext());
        }

        return loader;
    }

    /**
     * Dispatches on the finished loader's id. Each branch casts data to a NetListBeanWrapper of
     * that id's bean type and applies one rule: if isAllSuccess is false, the error text goes to
     * showMsg; if the list check fails, an empty-data toast is shown; otherwise the list goes to
     * that section's view method.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Runs for every id, including unrecognised ones and failures, before any branch. This
        // ends the view's loading state even when no data reaches it.
        mView.loadFinished();
        int id = loader.getId();
        // Network and database banner results share this branch, so the view cannot tell which
        // source a refresh came from. The same holds for the next three branches.
        if (id == BANNER_LOADER || id == BANNER_LOADER_IN_DB) {
            NetListBeanWrapper<BannerBean> result = (NetListBeanWrapper<BannerBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<BannerBean> list = result.getList();
                    mView.refreshBanner(list);
                } else {
                    // A success whose list fails isDataListOK gives only a toast. refreshBanner is
                    // not called, so the banner keeps what it showed before.
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == STORE_CATEGORY_LOADER || id == STORE_CATEGORY_LOADER_IN_DB) {
            NetListBeanWrapper<StoreCategoryBean> result = (NetListBeanWrapper<StoreCategoryBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<StoreCategoryBean> list = result.getList();
                    mView.refreshStoreCategory(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == PRODUCT_RECOMMEND ||  id == PRODUCT_RECOMMEND_IN_DB) {
            NetListBeanWrapper<ProdManagerBean> result = (NetListBeanWrapper<ProdManagerBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<ProdManagerBean> list = result.getList();
                    mView.refreshProductRecommend(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == PROMOTION_LOADER || id == PROMOTION_LOADER_IN_DB) {
            NetListBeanWrapper<PromotionBean> result = (NetListBeanWrapper<PromotionBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<PromotionBean> list = result.getList();
                    mView.loadPromotionOK(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == NEARBY_STORE_LOADER) { //附近店铺
            NetListBeanWrapper<StoreListBean> result = (NetListBeanWrapper<StoreListBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<StoreListBean> list = result.getList();
                    mView.refreshNearbyStores(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == LOAD_PROD_CATE) {
            NetListBeanWrapper<ProdCategoryBean> result = (NetListBeanWrapper<ProdCategoryBean>) data;

            if (result.isAllSuccess()) { // 请求帐号和业务逻辑都OK
                if (result.isDataListOK()) { // list list OK
                    List<ProdCategoryBean> list = result.getList();
                    mView.loadProdCateOK(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    /**
     * Left empty because the presenter holds no reference to loaded data, so a reset has nothing
     * to release.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Uses restartLoader rather than initLoader. Each call drops any running or finished loader
     * under this id and loads again, instead of redelivering the earlier result.
     */
    @Override
    public void loadBanner() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(BANNER_LOADER, bundle, this);
    }

    @Override
    public void loadBannerInDB() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(BANNER_LOADER_IN_DB, bundle, this);
    }

    @Override
    public void loadStoreCategory() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(STORE_CATEGORY_LOADER, bundle, this);
    }

    @Override
    public void loadStoreCategoryInDB() {
        // Passing null args is fine here because onCreateLoader reads no arguments for this id.
        // The same is true of every id except PRODUCT_RECOMMEND and NEARBY_STORE_LOADER.
        mLoaderManager.restartLoader(STORE_CATEGORY_LOADER_IN_DB, null, this);
    }

    /**
     * 首页动态商品推荐
     */
    @Override
    public void loadProductRecommend(ReqProdManagerListBean bean) {
        Bundle bundle = new Bundle();
        // The key must match the bundleData key that onCreateLoader reads back.
        bundle.putParcelable("bundleData", bean);
        mLoaderManager.restartLoader(PRODUCT_RECOMMEND, bundle, this);
    }

    @Override
    public void loadProductRecommendInDB() {
        mLoaderManager.restartLoader(PRODUCT_RECOMMEND_IN_DB, null, this);
    }

    /**
     * 获取附近店铺列表
     */
    @Override
    public void loadNearbyStores(ReqStoreListBean reqBean) {
        Bundle bundle = new Bundle();
        // Restarting with a new request replaces any nearby-store load still in progress, so only
        // the latest request's result reaches refreshNearbyStores.
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(NEARBY_STORE_LOADER, bundle, this);
    }

    /**
     * 加载商品服务分类列表
     */
    @Override
    public void loadProdCateList() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(LOAD_PROD_CATE, bundle, this);
    }

    @Override
    public void loadPromotion() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(PROMOTION_LOADER, bundle, this);
    }

    @Override
    public void loadPromotionInDB() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(PROMOTION_LOADER_IN_DB, bundle, this);
    }
}
