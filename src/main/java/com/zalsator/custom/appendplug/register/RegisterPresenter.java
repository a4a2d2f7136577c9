/*
 * Runs user registration through a LoaderManager loader and reports the outcome to the view.
 * registerUser packs the request into a Bundle and restarts loader REGISTER. onCreateLoader shows
 * non-interruptible progress and builds a RegisterUserLoader from that bundle. onLoadFinished
 * hides the progress and either calls registerOK or shows the combined error message. The
 * constructor registers itself with the view through setPresenter.
 */
package com.zalsator.custom.appendplug.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;
import com.zalsator.store.model.userinfo.loader.RegisterUserLoader;
import com.google.common.base.Preconditions;

/**
 * 注册
 */

public class RegisterPresenter implements RegisterConstract.Presenter, LoaderManager.LoaderCallbacks {
    private RegisterConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * One loader id is shared by registerUser, onCreateLoader and onLoadFinished; for any other id
     * onCreateLoader returns null.
     */
    private static final int REGISTER = 1;

    public RegisterPresenter(@NonNull RegisterConstract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        mView.setProgressNoInterrupt(true);
        Loader<NetBaseWrapper> loader = null;

        if (id == REGISTER) {
            // The key must match the one registerUser writes into the bundle.
            ReqRegistBean reqBean = args.getParcelable("bundleData");
            loader = new RegisterUserLoader(mView.getContext(), reqBean);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.setProgressNoInterrupt(false);
        if (loader.getId() == REGISTER) {
            // The raw callback type leaves data as Object; it is cast back to the NetBaseWrapper
            // type the loader was created with.
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.registerOK();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public void registerUser(ReqRegistBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader discards any earlier loader under this id, so each call sends the new
        // request rather than returning a cached result.
        mLoaderManager.restartLoader(REGISTER, bundle, this);
    }
}
