/*
 * Loads the score summary through the support LoaderManager and hands the outcome to the view.
 * getMyScoreInfo restarts the loader under LOAD_TAG, and onCreateLoader turns on the progress
 * indicator and builds a GetMyScoreInfoLoader. onLoadFinished turns the indicator off and shows an
 * auth code dialog when flagged. It then passes the bean to the view, or reports empty data or the
 * error message.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetMyScoreInfoLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class MyScorePresenter implements MyScoreContract.Presenter,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<MyScoreBean>>{
    private MyScoreContract.View mView;
    private LoaderManager mLoaderManager;
    private static final int LOAD_TAG = 1; // Loader的id

    public MyScorePresenter(@NonNull MyScoreContract.View loginView, @NonNull LoaderManager loaderManager) {
        // Both arguments are checked so that a null fails here rather than at the first load; the
        // view is then told its presenter.
        mView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<MyScoreBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        GetMyScoreInfoLoader loader = new GetMyScoreInfoLoader(mView.getContext());
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<MyScoreBean>> loader, NetBeanWrapper<MyScoreBean> data) {
        mView.setProgressIndicator(false);
        // This check does not return, so the success or error branch below still runs after it.
        // The dialog appears only when the view's context is a BaseActivity.
        if (data.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity mActivity = (BaseActivity) mView.getContext();
                mActivity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }

        if(data.isAllSuccess()) {
            if (data.isDataOK()) {
                MyScoreBean myScoreBean = data.getData();
                mView.loadFinished(myScoreBean);
            } else {
                // Empty data is reported with a toast directly, not through the view's showMsg.
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<MyScoreBean>> loader) {

    }

    @Override
    public void getMyScoreInfo() {
        Bundle bundle = new Bundle();
        // Unlike initLoader, restartLoader drops any earlier loader with this id and starts a
        // fresh one, so each call fetches again. The empty Bundle goes in as args, but
        // onCreateLoader does not read it.
        mLoaderManager.restartLoader(LOAD_TAG, bundle, this);
    }
}
