/*
 * Runs an UpdatePayResultLoader for an order and shows its error text on the view. updateResult
 * packs the order ID and type into a Bundle and restarts loader 1. The LoaderManager then calls
 * onCreateLoader, which reads that Bundle back under the same keys, and later onLoadFinished,
 * which reports failures.
 */
package com.zalsator.custom.wxapi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.paymodel.loader.UpdatePayResultLoader;
import com.google.common.base.Preconditions;

public class UpdatePayResultPresenter implements UpdatePayResultConstract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    private static final int UPDATE_PAY_RESULT = 1;

    private UpdatePayResultConstract.View mView;
    private LoaderManager mLoaderManager;

    public UpdatePayResultPresenter(@NonNull UpdatePayResultConstract.View mView, @NonNull LoaderManager mLoaderManager) {
        this.mView = Preconditions.checkNotNull(mView, "StreetViewConstract cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(mLoaderManager, "loaderManager cannot be null!");

        // The presenter registers itself with the view, so constructing it is enough; the caller
        // need not keep a reference.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        UpdatePayResultLoader updatePayResultLoader = null;
        // Any other id yields a null loader.
        if (id == UPDATE_PAY_RESULT) {
            String orderId = args.getString("bundleData");
            String type = args.getString("bundleDataAppend");
            updatePayResultLoader = new UpdatePayResultLoader(mView.getContext(), orderId, type);
        }
        return updatePayResultLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {}

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        int id = loader.getId();
        if (id == UPDATE_PAY_RESULT) {
            // A fully successful result shows nothing.
            if (!data.isAllSuccess()) {
                mView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void updateResult(String orderId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        bundle.putString("bundleDataAppend", type);
        // restartLoader discards an earlier load with the same id, so each call starts a fresh
        // request, even for a repeated order.
        mLoaderManager.restartLoader(UPDATE_PAY_RESULT, bundle, this);
    }
}
