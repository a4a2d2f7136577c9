/*
 * Fetches product categories through a support Loader and feeds them to the list screen.
 * refreshList restarts loader REFRESH_TAG with an empty Bundle. onCreateLoader turns the progress
 * indicator on and builds a GetProdCategoryListLoader. onLoadFinished turns the indicator off and
 * then does one of three things: sends the list, shows an empty-data toast, or shows the server's
 * error text.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.loader.GetProdCategoryListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class ProdCategoryListPresenter implements ProdCategoryListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdCategoryBean>> {
    private static final int REFRESH_TAG = 1;

    private LoaderManager mLoaderManager;
    private ProdCategoryListContract.View mView;

    public ProdCategoryListPresenter(@NonNull ProdCategoryListContract.View orderManagerView, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdCategoryBean>> onCreateLoader(int i, Bundle bundle) {
        // The indicator stays on from the moment the loader is created until onLoadFinished.
        mView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<ProdCategoryBean>> loader = null;
        if (i == REFRESH_TAG) {
            ReqOrderManagerListBean reqBean = bundle.getParcelable("bundleData");
            loader = new GetProdCategoryListLoader(mView.getContext());
        }
        // Ids other than REFRESH_TAG give a null loader.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdCategoryBean>> loader, NetListBeanWrapper<ProdCategoryBean> data) {
        mView.setProgressIndicator(false);
        if (loader.getId() == REFRESH_TAG) {
            // There are two checks, isAllSuccess for the request and then isDataListOK for the
            // list, and only when both pass does the view get the list.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<ProdCategoryBean> list = data.getList();
                    mView.refreshList(list);
                } else {
                    // The empty-data case goes straight to ToastUtil instead of the view's
                    // showMsg.
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdCategoryBean>> loader) {

    }

    @Override
    public void refreshList() {
        Bundle bundle = new Bundle();
        // restartLoader drops any earlier load with this id, so each call fetches afresh; the
        // empty Bundle passes nothing to the loader.
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }
}
