/*
 * Loads product-management pages through LoaderManager and passes the results to the view. Each
 * request puts the request bean into a Bundle and restarts a loader whose id marks it as a refresh
 * or a load-more. onCreateLoader turns the spinner on and builds a LoadProdManagerListLoader;
 * onLoadFinished turns the spinner off and routes the result by that id. The constructor registers
 * the presenter with the view, so the view has its presenter as soon as this object exists.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.loader.LoadProdManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class ProdManagePresenter implements ProdManageContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdManagerBean>> {

    /**
     * Loader ids; onLoadFinished uses them to choose between refreshData and loadMoreData.
     */
    private static final int LOAD_REFRESH_PROD_MANAGER = 1;
    private static final int LOAD_MORE_PROD_MANAGER = 2;

    private ProdManageContract.View mView;

    private LoaderManager mLoaderManager;

    public ProdManagePresenter(@NonNull ProdManageContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdManagerBean>> onCreateLoader(int id, Bundle bundle) {
        mView.setProgressIndicator(true);
        // Reads the bean under the same key that both request methods store it under.
        ReqProdManagerListBean bean = bundle.getParcelable("bundleData");
        Loader<NetListBeanWrapper<ProdManagerBean>> listLoader = new LoadProdManagerListLoader(mView.getContext(), bean);
        return listLoader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdManagerBean>> loader, NetListBeanWrapper<ProdManagerBean> beanNetListBeanWrapper) {
        mView.setProgressIndicator(false);
        // A failed request only shows the error text; rows, page and load-more state are left as
        // they were.
        if (beanNetListBeanWrapper.isAllSuccess()) {
            if (beanNetListBeanWrapper.isDataListOK()) {
                if (loader.getId() == LOAD_REFRESH_PROD_MANAGER) {
                    mView.refreshData(beanNetListBeanWrapper.getList());
                } else {
                    mView.loadMoreData(beanNetListBeanWrapper.getList());
                }
            } else {
                // A successful but empty result shows a toast. A refresh also replaces the list;
                // after a load-more the list, currentPage and load-more state stay as they were.
                if (loader.getId() == LOAD_REFRESH_PROD_MANAGER) {
                    mView.refreshData(new ArrayList<ProdManagerBean>());
                }
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(beanNetListBeanWrapper.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdManagerBean>> loader) {

    }

    @Override
    public void refreshManagerList(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Dropping any pending load-more loader keeps an older next-page result from being
        // appended after the refreshed first page.
        mLoaderManager.destroyLoader(LOAD_MORE_PROD_MANAGER);
        mLoaderManager.restartLoader(LOAD_REFRESH_PROD_MANAGER, bundle, this);
    }

    @Override
    public void loadMoreProdManagerList(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader replaces any load-more still running, so only the latest page request
        // delivers.
        mLoaderManager.restartLoader(LOAD_MORE_PROD_MANAGER, bundle, this);
    }
}
