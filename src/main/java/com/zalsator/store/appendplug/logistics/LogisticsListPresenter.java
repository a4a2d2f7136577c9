/*
 * Loads the shipping company list through the support LoaderManager and hands the result to the
 * view. loadDataList restarts loader 1 with an empty Bundle, and onCreateLoader builds a
 * GetShipCompListLoader from the view's context. onLoadFinished then sends one of three outcomes:
 * the list to refreshList, a toast when the request succeeded but the list check fails, or the
 * error text to showMsg.
 */
package com.zalsator.store.appendplug.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.model.ordermanager.loader.GetShipCompListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class LogisticsListPresenter implements LogisticsListContract.Presenter,LoaderManager.LoaderCallbacks<NetListBeanWrapper<ShipCompBean>> {
    private static final int LOAD_TAG = 1;
    private LogisticsListContract.View mView;
    private LoaderManager mLoaderManager;
    public LogisticsListPresenter(@NonNull LogisticsListContract.View orderManagerView, @NonNull
            LoaderManager loaderManager){
        mView= Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager=Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }
    @Override
    public Loader<NetListBeanWrapper<ShipCompBean>> onCreateLoader(int id, Bundle args) {
        // Signals the start of loading to the view when the loader is created.
        mView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<ShipCompBean>> loader = new GetShipCompListLoader(mView.getContext());
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ShipCompBean>> loader, NetListBeanWrapper<ShipCompBean> data) {
        // The finish is reported through loadFinished rather than setProgressIndicator(false).
        mView.loadFinished();
        if(data.isAllSuccess()){
            // A successful response whose list does not pass isDataListOK produces a toast instead
            // of a refresh, so the adapter keeps whatever it showed before.
            if(data.isDataListOK()){
                List<ShipCompBean> list=data.getList();
                mView.refreshList(list);
            }else {
                ToastUtil.showToast(mView.getContext(),R.string.require_data_is_empty);
            }
        }else {
            // Passes the combined error text from the response to the view.
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ShipCompBean>> loader) {

    }

    @Override
    public void loadDataList() {
        // The loader needs no arguments, so the Bundle is empty; restartLoader makes every call
        // fetch the list again instead of reusing the last result.
        Bundle bundle=new Bundle();
        mLoaderManager.restartLoader(LOAD_TAG,bundle,this);
    }
}
