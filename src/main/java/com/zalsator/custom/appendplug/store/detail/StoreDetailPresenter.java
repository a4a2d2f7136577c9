/*
 * Runs the store detail and product list requests through a LoaderManager and routes each result
 * to the view by loader id. Each public call packs its argument into a Bundle under "bundleData"
 * and restarts the loader for its id. onCreateLoader builds the matching loader from that Bundle,
 * and onLoadFinished unwraps the network wrapper. The spinner goes on when a loader is created and
 * off when it finishes, and failures are shown as messages instead of being passed on.
 */
package com.zalsator.custom.appendplug.store.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.model.store.loader.LoadStoreDetailLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.loader.LoadProdManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class StoreDetailPresenter implements StoreDetailConstract.Presenter, LoaderManager.LoaderCallbacks {
    private StoreDetailConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Distinct ids keep the three requests apart. The first page and later pages use the same
     * loader class but separate ids, so their results go to refreshProds or to
     * refreshLoadMoreProds.
     */
    private static final int LOAD_STORE_DETAIL = 1;
    private static final int LOAD_STORE_PROD = 2;
    private static final int LOAD_MORE_STORE_PROD = 3;

    public StoreDetailPresenter(
            @NonNull StoreDetailConstract.View view,
            @NonNull LoaderManager loaderManager) {
        // Null arguments throw NullPointerException here; the constructor then registers itself
        // with the view, which is how the view gets its presenter.
        this.mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Runs for every id, including load-more, so the view stays in its refreshing state for
        // the whole of any request.
        mView.setProgressIndicator(true);
        Loader loader = null;
        if(id == LOAD_STORE_DETAIL) {
            String storeID = args.getString("bundleData");
            loader = new LoadStoreDetailLoader(mView.getContext(), storeID);
        } else if(id == LOAD_STORE_PROD || id == LOAD_MORE_STORE_PROD) {
            ReqProdManagerListBean reqProdManagerListBean = args.getParcelable("bundleData");
            loader = new LoadProdManagerListLoader(mView.getContext(), reqProdManagerListBean);
        }

        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.setProgressIndicator(false);
        if(loader.getId() == LOAD_STORE_DETAIL) {
            NetBeanWrapper<StoreDetailBean> storeDetail = (NetBeanWrapper<StoreDetailBean>) data;
            // There are three outcomes: a network failure shows the wrapper's error text, success
            // without data shows a toast, and only success with data reaches the view, which then
            // starts the product request.
            if(storeDetail.isAllSuccess()) {
                if(storeDetail.isDataOK()) {
                    mView.refreshStoreInfo(storeDetail.getData());
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(storeDetail.getNetErrMsg());
            }
        } else if(loader.getId() == LOAD_STORE_PROD || loader.getId() == LOAD_MORE_STORE_PROD) {
            NetListBeanWrapper<ProdManagerBean> prodList = (NetListBeanWrapper<ProdManagerBean>) data;
            if(prodList.isAllSuccess()) {
                if(prodList.isDataListOK()) {
                    // The same kind of product result goes to the first-page callback or to the
                    // append callback, depending on which id produced it.
                    if(loader.getId() == LOAD_STORE_PROD) {
                        mView.refreshProds(prodList.getList());
                    } else if(loader.getId() == LOAD_MORE_STORE_PROD) {
                        mView.refreshLoadMoreProds(prodList.getList());
                    }
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(prodList.getNetErrMsg());
            }
        }
    }


    @Override
    public void refreshStoreInfo(String storeID) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", storeID);
        // restartLoader drops any store load already running and starts a new one with this id.
        mLoaderManager.restartLoader(LOAD_STORE_DETAIL, bundle, this);
    }

    @Override
    public void refreshSotreProds(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // The load-more loader is destroyed first, so a page requested under the old paging can no
        // longer be delivered after the list restarts.
        mLoaderManager.destroyLoader(LOAD_MORE_STORE_PROD);
        mLoaderManager.restartLoader(LOAD_STORE_PROD, bundle, this);
    }

    @Override
    public void loadMoreSotreProds(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Restarting replaces any load-more in flight, so only the latest page request reports
        // back.
        mLoaderManager.restartLoader(LOAD_MORE_STORE_PROD, bundle, this);
    }
}
