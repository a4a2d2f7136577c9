package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads offline order pages under two loader ids, REFRESH_TAG for the first page and LOAD_MORE_TAG
 * for later pages. Both create the same OrderOfflineManagerListLoader (the review list: the
 * store's orders, or all orders for the platform reviewer), and the id only decides whether the
 * view replaces or appends.
 */
public class OfflineOrderListPresenter implements OfflineOrderListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>> {
    private final static int REFRESH_TAG = 1;
    private final static int LOAD_MORE_TAG = 2;
    private OfflineOrderListContract.View mView;
    private LoaderManager mLoaderManager;


    public OfflineOrderListPresenter(@NonNull OfflineOrderListContract.View orderManagerView, @NonNull LoaderManager loaderManager) {

        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        // Progress is signalled whenever a loader is created, which restartLoader does on every
        // refreshList and loadMoreList call.
        mView.setProgressIndicator(true);
        ReqOrderManagerListBean bean;
        Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader = null;
        if (id == REFRESH_TAG) {
            bean = args.getParcelable("bundleData");
            loader = new OrderOfflineManagerListLoader(mView.getContext(), bean);
        } else if (id == LOAD_MORE_TAG) {
            bean = args.getParcelable("bundleData");
            loader = new OrderOfflineManagerListLoader(mView.getContext(), bean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader, NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        // loadFinished runs before the checks, on success and on error alike.
        mView.loadFinished();
        int id = loader.getId();
        if (id == REFRESH_TAG) {
            NetListBeanWrapper<OrderOfflineManagerItemBean> result = data;
            if (result.isAllSuccess()) {
                // A successful response without a usable list shows a toast and clears the view's
                // list.
                if (result.isDataListOK()) {
                    List<OrderOfflineManagerItemBean> list = data.getList();
                    mView.refreshList(list);
                } else {
                    mView.refreshList(new ArrayList<OrderOfflineManagerItemBean>());
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        } else if (id == LOAD_MORE_TAG) {
            // The same handling as above, except the view appends the page instead of replacing
            // the list.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<OrderOfflineManagerItemBean> list = data.getList();
                    mView.loadMoreList(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }

    @Override
    public void refreshList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader only drops a pending request that has the same id, so a pending
        // load-more is dropped first and its page is never appended.
        mLoaderManager.destroyLoader(LOAD_MORE_TAG);
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(LOAD_MORE_TAG, bundle, this);
    }
}
