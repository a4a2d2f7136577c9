/*
 * Loads the stored login user through a LoaderManager loader at splash time and hands it to the
 * application. loadTokenUser restarts loader LOAD_LOGIN_DB with an empty bundle. onCreateLoader
 * builds a LoginDBLoader regardless of id. onLoadFinished stores the TokenUserBean in
 * MyApplication only when both success checks pass, then calls finishLoadUserInfo so the splash
 * moves on even without a stored user. The constructor registers itself with the view.
 */
package com.zalsator.custom.appendplug.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginDBLoader;
import com.google.common.base.Preconditions;

public class SplashPresenter implements SplashConstract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<TokenUserBean>> {
    private SplashConstract.View mLoginView;
    private LoaderManager mLoaderManager;

    private static final int LOAD_LOGIN_DB = 1;

    public SplashPresenter(@NonNull SplashConstract.View loginView,
                           @NonNull LoaderManager loaderManager) {
        mLoginView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mLoginView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<TokenUserBean>> onCreateLoader(int id, Bundle args) {
        LoginDBLoader mLoginLoader = new LoginDBLoader(mLoginView.getContext());
        return mLoginLoader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<TokenUserBean>> loader, NetBeanWrapper<TokenUserBean> data) {
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                TokenUserBean tokenUserBean = data.getData();
                // The application context is cast to MyApplication, so the app must use that class
                // for this step to work.
                MyApplication application = (MyApplication) mLoginView.getContext().getApplicationContext();
                application.setTokenUserBean(tokenUserBean);
            }
        }
        // Called outside both checks, so a failed or empty load still releases the splash.
        mLoginView.finishLoadUserInfo();
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<TokenUserBean>> loader) {

    }


    @Override
    public void loadTokenUser() {
        Bundle bundle = new Bundle();
        // restartLoader reruns the database load on each call instead of reusing an earlier
        // result; the bundle stays empty because LoginDBLoader takes no arguments.
        mLoaderManager.restartLoader(LOAD_LOGIN_DB, bundle, this);
    }
}
