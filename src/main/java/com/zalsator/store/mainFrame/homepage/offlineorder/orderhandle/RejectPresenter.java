/*
 * Sends the rejection of an offline order through a support Loader. rejectOfflineOrder packs the
 * order id and request into a Bundle and restarts loader REJECT_LOADER. onCreateLoader unpacks
 * them into an OrderOfflineModifyLoader. onLoadFinished then calls rejectSuccess or shows the
 * combined error text on the view.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineModifyLoader;
import com.google.common.base.Preconditions;

public class RejectPresenter implements RejectConstract.Presenter,LoaderManager.LoaderCallbacks{
    private static final int REJECT_LOADER = 1;

    private LoaderManager mLoaderManager;
    private RejectConstract.View mView;

    public RejectPresenter(@NonNull RejectConstract.View homeView, @NonNull LoaderManager loaderManager){
        // Preconditions.checkNotNull throws at once on a null view or LoaderManager, rather than
        // failing later inside a callback.
        mView = Preconditions.checkNotNull(homeView,"homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int i, Bundle bundle) {
        Loader loader = null;
        if (i == REJECT_LOADER){
            // These keys must match the ones written in rejectOfflineOrder.
            String orderId = bundle.getString("bundleData");
            ReqModifyOfflineOrder reqBean = bundle.getParcelable("bundleDataSecond");
            loader = new OrderOfflineModifyLoader(mView.getContext(),orderId,reqBean);
        }
        // Any id other than REJECT_LOADER yields null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        if (loader.getId() == REJECT_LOADER){
            // The result is cast to NetBaseWrapper; any other type would throw ClassCastException.
            NetBaseWrapper bean = (NetBaseWrapper) o;
            if (bean.isAllSuccess()){
                mView.rejectSuccess();
            }else{
                mView.showMsg(bean.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void rejectOfflineOrder(String orderId,ReqModifyOfflineOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",orderId);
        bundle.putParcelable("bundleDataSecond",reqBean);
        // restartLoader discards any earlier loader with this id and starts a new one, so each
        // commit tap sends a fresh request instead of reusing a cached result.
        mLoaderManager.restartLoader(REJECT_LOADER,bundle,this);
    }
}
