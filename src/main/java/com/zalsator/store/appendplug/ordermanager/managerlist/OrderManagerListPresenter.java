/*
 * Runs order-list requests through the LoaderManager under two loader ids, one for refresh and one
 * for load more, and passes the request bean in a Bundle under "bundleData". onLoadFinished sends
 * each result, chosen by loader id, to the view's refreshList or loadMoreList, or shows a toast or
 * message. The constructor registers this presenter with the view.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.loader.OrderManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class OrderManagerListPresenter implements OrderManagerListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderManagerStoreBean>> {

    private final static int REFRESH_TAG = 1;
    private final static int LOAD_MORE_TAG = 2;
    private OrderManagerListContract.View mOrderManagerView;
    private LoaderManager mLoaderManager;


    public OrderManagerListPresenter(@NonNull OrderManagerListContract.View orderManagerView, @NonNull LoaderManager manager){
        mOrderManagerView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(manager,"loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderManagerStoreBean>> onCreateLoader(int id, Bundle args) {
        // Both known ids build the same loader from the bundled request; any other id returns a
        // null loader.
        mOrderManagerView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<OrderManagerStoreBean>> loader = null;
        if (id == REFRESH_TAG){
            ReqOrderManagerListBean reqBean = args.getParcelable("bundleData");
            loader = new OrderManagerListLoader(mOrderManagerView.getContext(), reqBean);
        }else if (id == LOAD_MORE_TAG){
            ReqOrderManagerListBean reqBean = args.getParcelable("bundleData");
            loader = new OrderManagerListLoader(mOrderManagerView.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderManagerStoreBean>> loader, NetListBeanWrapper<OrderManagerStoreBean> data) {
        mOrderManagerView.setProgressIndicator(false);
        mOrderManagerView.loadFinished();
        // The auth-code error dialog opens only when the view's context is a BaseActivity, and the
        // result is still handled below.
        if (data.isAuthcodeError() && mOrderManagerView.getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mOrderManagerView.getContext();
            baseActivity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        int id = loader.getId();
        if (id == REFRESH_TAG) {
            if (data.isAllSuccess()) {
                // When the list is not OK, only a toast is shown, and the rows already in the view
                // stay as they are.
                if (data.isDataListOK()) {
                    List<OrderManagerStoreBean> list = data.getList();
                    mOrderManagerView.refreshList(list);
                }else{
                    ToastUtil.showToast(mOrderManagerView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                // Failures go to showMsg instead of a list callback, so the fragment's page
                // counter does not change.
                mOrderManagerView.showMsg(data.getAllErrMSg());
            }
        }else if (id == LOAD_MORE_TAG){
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<OrderManagerStoreBean> list = data.getList();
                    mOrderManagerView.loadMoreList(list);
                }else{
                    ToastUtil.showToast(mOrderManagerView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mOrderManagerView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderManagerStoreBean>> loader) {

    }

    @Override
    public void refreshList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        // Destroying the load-more loader first stops a pending next-page result for the old
        // filter from being appended after the new page 1.
        mLoaderManager.destroyLoader(LOAD_MORE_TAG);
        // restartLoader drops any earlier refresh loader and starts a new one with this bundle, so
        // each call sends a new request.
        mLoaderManager.restartLoader(REFRESH_TAG,bundle,this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        // The refresh loader is left running here, so a load more does not cancel a refresh.
        mLoaderManager.restartLoader(LOAD_MORE_TAG,bundle,this);
    }
}
