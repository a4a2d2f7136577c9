/*
 * Sends an order-change request through the support LoaderManager and reports the outcome to the
 * view. changeOrderStatus packs the request and the order id into a Bundle and restarts loader 1.
 * The LoaderManager then calls onCreateLoader, which shows progress and builds a
 * ChangeOrderStatusLoader from that Bundle. onLoadFinished hides progress and calls either
 * changeStatusSuccess or showMsg with the error text.
 */
package com.zalsator.store.appendplug.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.loader.ChangeOrderStatusLoader;
import com.google.common.base.Preconditions;

public class InputLogisticsInfoPresenter implements InputLogisticsInfoContract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {
    /**
     * The only loader id this presenter uses, so every request replaces the previous one.
     */
    private static final int LOAD_TAG = 1;
    private InputLogisticsInfoContract.View mView;
    private LoaderManager mLoaderManager;
    public InputLogisticsInfoPresenter(@NonNull InputLogisticsInfoContract.View orderManagerView, @NonNull
            LoaderManager loaderManager){
        mView= Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager=Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }
    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // These keys must match the ones written in changeOrderStatus.
        ReqModifyOrder reqModifyOrder = (ReqModifyOrder) args.getParcelable("bundleData");
        String orderId=args.getString("bundleDataSecond");
        Loader<NetBaseWrapper> loader = new ChangeOrderStatusLoader(mView.getContext(), orderId,reqModifyOrder);
        return loader;
    }
    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        mView.setProgressIndicator(false);
        if(data.isAllSuccess()){
            mView.changeStatusSuccess();
        }else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void changeOrderStatus(String id, ReqModifyOrder reqModifyOrder) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("bundleData", reqModifyOrder);
        bundle.putString("bundleDataSecond",id);
        // restartLoader, unlike initLoader, discards any earlier loader with this id, so each
        // commit runs with the new Bundle instead of returning a cached result.
        mLoaderManager.restartLoader(LOAD_TAG,bundle,this);
    }
}
