/*
 * Runs two network requests for the phone-entry screen through one LoaderManager and tells them
 * apart by loader id. isPhoneExist restarts loader 1 and getTechnicalSupport restarts loader 2.
 * onCreateLoader builds an IsPhoneExistLoader or a GetTechnicalSupportLoader. onLoadFinished casts
 * the result to the matching wrapper type and calls the view. Only the phone check toggles the
 * progress dialog, and setLoadFinish is called after every finished load.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.loader.IsPhoneExistLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetTechnicalSupportLoader;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Uses raw Loader types because the two loaders return different wrapper classes. onLoadFinished
 * casts the result according to the id.
 */
public class InputPhonePresenter implements InputPhoneContract.Presenter, LoaderManager.LoaderCallbacks {

    private static final int CHECK_PHONE_EXIST = 1;
    private static final int GET_TECHNICAL_SUPPORT = 2;

    private InputPhoneContract.View mView;
    private LoaderManager mLoaderManager;

    public InputPhonePresenter(@NonNull InputPhoneContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // The progress dialog is shown only for the phone check. The support request runs without
        // it.
        if (id == CHECK_PHONE_EXIST) {
            mView.setProgressIndicator(true);
            ReqUserBean reqUserBean = args.getParcelable("bundleData");
            loader = new IsPhoneExistLoader(mView.getContext(), reqUserBean);
        } else if (id == GET_TECHNICAL_SUPPORT) {
            loader = new GetTechnicalSupportLoader(mView.getContext());
        }
        // Returns null for any id other than the two constants.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The id passed to restartLoader comes back on the loader here and selects both the cast
        // and the view callback.
        int id = loader.getId();
        if (id == CHECK_PHONE_EXIST) {
            mView.setProgressIndicator(false);

            NetListBeanWrapper<ReqUserBean> result = (NetListBeanWrapper<ReqUserBean>) data;
            if (result.isNetSuccess()) {
                List<ReqUserBean> matchedUsers = result.getData().getList();
                // A successful response with a null or empty list means no account uses the
                // number. For example, one matched user leads to phoneExist, and zero users lead
                // to phoneNotExist.
                if (null != matchedUsers && matchedUsers.size() > 0) {
                    mView.phoneExist();
                } else {
                    mView.phoneNotExist();
                }
            } else {
                mView.showMsg(result.getNetErrMsg());
            }
        } else if (id == GET_TECHNICAL_SUPPORT) {
            NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;
            // Checked with isAllSuccess, not the isNetSuccess used for the phone check.
            if (result.isAllSuccess()) {
                SupportInfoBean supportInfoBean = result.getData();
                mView.getTechnicalSupportOK(supportInfoBean);
            } else {
                mView.showMsg(result.getNetErrMsg());
            }
        }

        // Runs for both ids, after either success or failure.
        mView.setLoadFinish();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void isPhoneExist(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        // restartLoader replaces any earlier check, so each tap sends a new request with the
        // current number.
        mLoaderManager.restartLoader(CHECK_PHONE_EXIST, bundle, this);
    }

    @Override
    public void getTechnicalSupport() {
        // An empty Bundle is enough, because onCreateLoader reads no arguments for the support
        // loader.
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(GET_TECHNICAL_SUPPORT, bundle, this);
    }
}
