/*
 * Runs the login request as a loader and acts on its result. loginClient packs the ReqUserBean
 * under "bundleData" and restarts the loader. onCreateLoader reads the bean back, builds a
 * LoginLoader and shows the progress dialog. onLoadFinished hides the dialog, then either shows an
 * error or stores the returned token on MyApplication and moves to the main frame.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginLoader;
import com.google.common.base.Preconditions;

public class LoginPresenter implements LoginContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<TokenUserBean>> {

    /**
     * Only loader id used here, so onCreateLoader builds a LoginLoader without checking the id.
     */
    private static final int LOGIN_CLIENT = 1;

    private LoginContract.View mLoginView;
    private LoaderManager mLoaderManager;

    public LoginPresenter(@NonNull LoginContract.View loginView,
                          @NonNull LoaderManager loaderManager) {
        // Null arguments fail right here with NullPointerException instead of later during a
        // request.
        mLoginView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mLoginView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<TokenUserBean>> onCreateLoader(int id, Bundle args) {
        Loader<NetBeanWrapper<TokenUserBean>> loader = null;
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        LoginLoader mLoginLoader = new LoginLoader(mLoginView.getContext(), reqUserBean);
        loader = mLoginLoader;
        // The dialog opens when the loader is built and closes at the start of onLoadFinished, so
        // it covers the whole request.
        mLoginView.setProgressIndicator(true);

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<TokenUserBean>> loader, NetBeanWrapper<TokenUserBean> data) {
        mLoginView.setProgressIndicator(false);
        // Any failure that isAllSuccess reports shows the server's combined error text, and the
        // user stays on this screen.
        if (!data.isAllSuccess()) {
            mLoginView.showMsg(data.getAllErrMSg());
        } else {
            // A successful response without a payload is still treated as an error, with a fixed
            // English message.
            if(data.getData() == null){
                mLoginView.showMsg("user content data is error");
            }else{
                TokenUserBean tokenUserBean = data.getData();
                // The token is stored on the application object, so it outlives this activity,
                // which finishes right after.
                MyApplication myApplication = (MyApplication) mLoginView.getContext().getApplicationContext();
                myApplication.setTokenUserBean(tokenUserBean);
                mLoginView.showMainFramActivity();
            }

        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<TokenUserBean>> loader) {

    }

    @Override
    public void loginClient(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        // restartLoader drops any earlier login loader, so each tap sends a fresh request with the
        // current fields.
        mLoaderManager.restartLoader(LOGIN_CLIENT, bundle, this);
    }


}
