/*
 * Presenter that runs logout through the support LoaderManager. logOut packs the token into a
 * Bundle and restarts loader LOG_OUT. onCreateLoader turns that Bundle into a LogOutLoader, and
 * onLoadFinished receives its NetBaseWrapper result. Both constructor arguments are checked for
 * null.
 */
package com.zalsator.store.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.loader.LogOutLoader;
import com.google.common.base.Preconditions;

public class BaseActivityPresenter implements BaseActivityConstract.Presenter, LoaderManager.LoaderCallbacks {

    private static final int LOG_OUT = 1;
    private BaseActivityConstract.View mView;
    private LoaderManager mLoaderManager;


    public BaseActivityPresenter(@NonNull BaseActivityConstract.View homeView,
                                 @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager,
                "loaderManager cannot be null!");
        // Hands this presenter to the view so the view can call it.
        mView.setBasePresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // Any other id yields a null loader. args is read without a null check, so this id must
        // arrive with a Bundle like the one logOut builds.
        if (id == LOG_OUT) {
            String token = args.getString("bundleData");
            loader = new LogOutLoader(mView.getBaseActivity(), token);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        if (loader.getId() == LOG_OUT) {
            NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
            if (netBaseWrapper.isNetSuccess()) {

            } else {

            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public void logOut(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", token);
        // restartLoader discards any earlier logout loader and starts a new one with this token.
        // After two quick calls, only the second loader's result reaches onLoadFinished.
        mLoaderManager.restartLoader(LOG_OUT, bundle, this);
    }
}
