/*
 * Runs the two verification-code requests as loaders and routes their results back to the view.
 * Each request method packs the ReqUserBean into a Bundle under "bundleData" and restarts the
 * loader for its id. onCreateLoader reads the bean back and picks the loader class by that id, and
 * onLoadFinished switches on the same id to read the result. The view is also the source of the
 * Context the loaders are built with.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.loader.GetVerificationCodeLoader;
import com.zalsator.store.model.loginmodel.loader.VerifyVerificationCodeLoader;
import com.google.common.base.Preconditions;

public class InputVerificationCodePresenter implements InputVerificationCodeContract.Presenter, LoaderManager.LoaderCallbacks {

    /**
     * Loader ids. onCreateLoader and onLoadFinished both branch on them, so they must stay
     * distinct.
     */
    private static final int GET_VERIFICATION_CODE = 1;
    private static final int VERIFY_VERIFICATION_CODE = 2;

    private InputVerificationCodeContract.View mView;
    private LoaderManager mLoaderManager;

    public InputVerificationCodePresenter(@NonNull InputVerificationCodeContract.View loginView,
                                          @NonNull LoaderManager loaderManager) {
        // checkNotNull throws NullPointerException here at construction instead of at first use.
        mView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // Both request methods store the bean under this key, so it is always present for the two
        // known ids.
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        if (id == GET_VERIFICATION_CODE) {
            loader = new GetVerificationCodeLoader(mView.getContext(), reqUserBean);
        }else if(id == VERIFY_VERIFICATION_CODE){
            // Only the code check shows the blocking dialog; the code request runs without one.
            // The VERIFY branch of onLoadFinished closes it again.
            mView.setProgressNoInterrupt(true);
            loader = new VerifyVerificationCodeLoader(mView.getContext(), reqUserBean);
        }


        // An id other than the two constants returns null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        mView.setLoadFinish();
        switch (loader.getId()) {
            case GET_VERIFICATION_CODE:
                NetBaseWrapper baseWrapper = (NetBaseWrapper) data;
                // A failed code request shows the server's error text. A successful one shows
                // nothing, because the button countdown is already running.
                if (!baseWrapper.isNetSuccess()) {
                    mView.showMsg(baseWrapper.getAllErrMSg());
                }
                break;
            case VERIFY_VERIFICATION_CODE:
                // Closed before the result is inspected, so the dialog is gone whichever branch
                // follows.
                mView.setProgressNoInterrupt(false);
                NetBeanWrapper<ReqUserBean> netBeanWrapper = (NetBeanWrapper<ReqUserBean>)data;
                if (netBeanWrapper.isNetSuccess()) {
                    ReqUserBean reqUserBean = netBeanWrapper.getData();
                    // "1": code accepted, "2": code rejected
                    if (reqUserBean.getAvail().equals("1")) {
                        mView.verifyCodeSuccess();
                    } else if(reqUserBean.getAvail().equals("2")) {
                        mView.verifyCodeError();
                    }
                } else {
                    mView.showMsg(netBeanWrapper.getAllErrMSg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getVerificationCode(ReqUserBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader discards any running loader with this id and builds a new one through
        // onCreateLoader, so each tap sends a fresh request.
        mLoaderManager.restartLoader(GET_VERIFICATION_CODE, bundle, this);
    }

    @Override
    public void isVerificationCodeOK(ReqUserBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(VERIFY_VERIFICATION_CODE, bundle, this);
    }

}
