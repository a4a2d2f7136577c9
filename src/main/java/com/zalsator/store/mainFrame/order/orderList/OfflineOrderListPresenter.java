/*
 * Loads offline order pages through the LoaderManager and pushes the results into the list view.
 * loadList and loadMoreList pack the request bean into a bundle and restart one of two loaders.
 * onCreateLoader builds an OrderOfflineListLoader from that bundle and turns the progress
 * indicator on. onLoadFinished turns it off and routes the result by loader id. The constructor
 * registers the presenter with its view, which is how the view gets its presenter reference.
 */
package com.zalsator.store.mainFrame.order.orderList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

/**
 * 描述：业务层，用来绑定数据
 * <p>
 */
public class OfflineOrderListPresenter implements OfflineOrderListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>> {

    /**
     * Results under id 1 replace the list; results under any other id, here 2, are appended.
     */
    private static final int LOAD_REFRESH_OFFLINE_ORDER = 1;
    private static final int LOAD_MORE_OFFLINE_ORDER = 0x02;

    private LoaderManager mLoaderManager;
    private OfflineOrderListContract.View mView;

    // Constructor
    public OfflineOrderListPresenter(@NonNull OfflineOrderListContract.View view, @NonNull LoaderManager loaderManager){
        this.mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The view keeps this reference, so callers need not store the presenter themselves.
        this.mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        this.mView.setProgressIndicator(true);
        // args is the bundle built by loadList or loadMoreList, with the request stored under
        // "bundleData".
        ReqOrderManagerListBean mReqOrderManagerListBean = (ReqOrderManagerListBean) args.getParcelable("bundleData");
        Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader = new OrderOfflineListLoader(mView.getContext(), mReqOrderManagerListBean);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader, NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        mView.setProgressIndicator(false);
        // An auth-code error shows a dialog only when the view's context is a BaseActivity. The
        // result then still falls through to the success or message branch below.
        if (data.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity mActivity = (BaseActivity) mView.getContext();
                mActivity.showAuthcodeErrDialog(data.getAllErrMSg());

            }
        }
        // On success with list data, the loader id chooses between replace and append. On success
        // without it, a toast is shown, and a refresh also empties the list.
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                if (loader.getId() == LOAD_REFRESH_OFFLINE_ORDER) {
                    mView.refreshData(data.getList());
                } else {
                    mView.loadMoreData(data.getList());
                }
            } else {
                // Example: a refresh that succeeds with no rows passes an empty list, so the view
                // switches to its empty state and the toast also shows. An empty load-more only
                // toasts, so the view's page counter does not advance.
                if (loader.getId() == LOAD_REFRESH_OFFLINE_ORDER) {
                    mView.refreshData(new ArrayList<OrderOfflineManagerItemBean>());
                }
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }

    @Override
    public void loadList(ReqOrderManagerListBean reqBean) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader drops any running loader with the same id, so a newer refresh replaces a
        // pending one. A pending load-more is dropped too, so its page is never appended.
        this.mLoaderManager.destroyLoader(LOAD_MORE_OFFLINE_ORDER);
        this.mLoaderManager.restartLoader(LOAD_REFRESH_OFFLINE_ORDER, bundle, this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Nothing is destroyed here, so a load-more issued while a refresh is pending runs
        // alongside it.
        this.mLoaderManager.restartLoader(LOAD_MORE_OFFLINE_ORDER, bundle, this);
    }

}
