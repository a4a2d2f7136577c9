/*
 * Sends an offline order request through a LoaderManager and routes the reply back to the view.
 * createOrder puts the request in a Bundle and restarts loader 1; onCreateLoader turns on the
 * progress indicator and builds the loader from that Bundle; onLoadFinished turns it off and then
 * opens pay info, shows a toast for empty data, or shows the network error.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.GenerateOfflineOrderLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class CreateOrderPresenter implements
        CreateOrderContract.Presenter,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<OrderOfflineDetailBean>> {

    private static final int LOAD_REFRESH_DETAIL = 1;

    private CreateOrderContract.View mView;
    private LoaderManager mLoaderManager;

    public CreateOrderPresenter(@NonNull CreateOrderContract.View view, @NonNull LoaderManager loaderManager) {
        this.mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The presenter registers itself with the view while it is being built, so the view's
        // presenter is set as soon as this object exists.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<OrderOfflineDetailBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // args is read without a null check; only createOrder supplies it, under the same key.
        ReqGenerateOfflineOrder reqGenerateOfflineOrder = args.getParcelable("bundleData");
        Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader = new GenerateOfflineOrderLoader(mView.getContext(), reqGenerateOfflineOrder);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader, NetBeanWrapper<OrderOfflineDetailBean> data) {
        mView.setProgressIndicator(false);
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                mView.showPayInfo(data.getData());
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getNetErrMsg());
        }
    }

    /**
     * Nothing to release: the result is handed on in onLoadFinished and not kept.
     */
    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader) {

    }

    @Override
    public void createOrder(ReqGenerateOfflineOrder reqGenerateOfflineOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqGenerateOfflineOrder);
        // restartLoader drops any load already running under this ID and starts a new one, so each
        // call sends a fresh request with the newest data.
        mLoaderManager.restartLoader(LOAD_REFRESH_DETAIL, bundle, this);
    }
}
