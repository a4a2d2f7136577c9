/*
 * Runs the settings screen's two network calls through the LoaderManager: getAboutUs restarts
 * loader 1, and logOut restarts loader 2 with the token in its bundle. onCreateLoader maps each id
 * to its loader, and onLoadFinished casts the result by the same id and reports to the view.
 * Because restartLoader is used, a new call with the same id drops any earlier load of that id.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.loader.LogOutLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetAboutUsLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class SettingPresenter implements SettingConstract.Presenter, LoaderManager.LoaderCallbacks{
    /**
     * Loader id for the support info load; the ids are the only link between the request,
     * onCreateLoader and onLoadFinished.
     */
    private static final int LOADER_TAG = 1;
    private static final int LOG_OUT = 2;

    private SettingConstract.View mView;
    private LoaderManager mLoaderManager;

    public SettingPresenter(@NonNull SettingConstract.View homeView, @NonNull LoaderManager loaderManager){
        mView = Preconditions.checkNotNull(homeView,"homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Stays null for any id other than 1 or 2.
        Loader loader = null;
        if (id == LOADER_TAG) {
            loader = new GetAboutUsLoader(mView.getContext());
        } else if (id == LOG_OUT) {
            // Same key that logOut writes the token under; args is non-null here because logOut
            // always passes a bundle.
            String token = args.getString("bundleData");
            loader = new LogOutLoader(mView.getContext(),token);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();
        if (id == LOADER_TAG) {
            NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;

            // loadFinished is sent before any outcome branch, so it runs on success, on empty data
            // and on error alike.
            mView.loadFinished();
            // Three outcomes: success with data goes to loadSuccess, success without data shows
            // the empty-data toast, and anything else sends getAllErrMSg to showErrMsg.
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    SupportInfoBean bean = result.getData();
                    mView.loadSuccess(bean);
                } else {
                    //无数据
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }

            } else {
                //网络错误提示
                String errMsg = result.getAllErrMSg();
                mView.showErrMsg(errMsg);
            }

        } else if (id == LOG_OUT) {
            NetBaseWrapper result = (NetBaseWrapper) data;
            // Logout checks only isNetSuccess and reads no payload; no loadFinished call is made
            // on this path.
            boolean status = result.isNetSuccess();
            if (status) {
                mView.logOutOK();
            } else {
                mView.showErrMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getAboutUs() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(LOADER_TAG, bundle, this);
    }

    @Override
    public void logOut(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", token);
        mLoaderManager.restartLoader(LOG_OUT, bundle, this);

    }
}
