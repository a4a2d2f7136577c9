/*
 * Submits a password change through a LoaderManager loader and reports the result to the view.
 * modifyPassword packs the type, phone and request bean into a Bundle and restarts loader
 * SET_PASSWORD. onCreateLoader unpacks them, shows the progress dialog and builds a
 * SetLoginPasswordLoader. onLoadFinished hides the dialog and calls either passwordIsOK or showMsg
 * with the error text.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.loader.SetLoginPasswordLoader;
import com.google.common.base.Preconditions;

public class InputPasswordPresenter implements InputPasswordContract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    /**
     * Loader id. onCreateLoader builds a loader only for this id.
     */
    private static final int SET_PASSWORD = 1;

    private InputPasswordContract.View mView;
    private LoaderManager mLoaderManager;

    public InputPasswordPresenter(@NonNull InputPasswordContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        // Shown when the loader is created, so the dialog appears once per restart and
        // onLoadFinished hides it.
        mView.setProgressNoInterrupt(true);
        Loader<NetBaseWrapper> loader = null;
        // These keys must match the ones written in modifyPassword.
        ReqPasswordBean reqPasswordBean = args.getParcelable("bundleDataSecond");
        String type = args.getString("bundleData");
        String phone = args.getString("bundleDataAppend");

        if (id == SET_PASSWORD) {
            loader = new SetLoginPasswordLoader(mView.getContext(), type, phone, reqPasswordBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        mView.setProgressNoInterrupt(false);
        // Success is decided by isNetSuccess alone. On failure the server's error text goes to the
        // view.
        if (data.isNetSuccess()) {
            mView.passwordIsOK();
        } else {
            mView.showMsg(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) {

        Bundle bundle = new Bundle();
        bundle.putString("bundleData",type);
        bundle.putString("bundleDataAppend",phone);
        bundle.putParcelable("bundleDataSecond",reqPasswordBean);
        // restartLoader discards any earlier loader with this id, so every submit runs a new
        // request with the new arguments rather than reusing an old result.
        mLoaderManager.restartLoader(SET_PASSWORD, bundle, this);
    }
}
