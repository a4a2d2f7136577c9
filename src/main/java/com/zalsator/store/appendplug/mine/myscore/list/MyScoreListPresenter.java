/*
 * Turns the fragment's page requests into loader runs and sends the answers back to the view. Each
 * request bean is put into a bundle under one key and started with either the refresh id or the
 * load-more id. onLoadFinished then uses that id to choose between replacing the list and
 * appending to it, and it also switches off the indicator that onCreateLoader switched on.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetMyScoreListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的积分记录列表的控制层
 */

public class MyScoreListPresenter implements MyScoreListContract.Presenter,
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<MyScoreListBean>> {

    /**
     * Loader ids; in onLoadFinished they decide whether a result replaces the list or extends it.
     */
    private static final int REFRESH_TAG = 1;
    private static final int LOAD_MORE_TAG = 2;

    private MyScoreListContract.View mView;
    private LoaderManager mLoaderManager;

    public MyScoreListPresenter(@NonNull MyScoreListContract.View loginView,
                                           @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<MyScoreListBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<MyScoreListBean>> loader = null;
        // Both ids build the same loader from the bundled bean, so the id matters only when the
        // result comes back; any other id returns null.
        if (id == REFRESH_TAG) {
            // This key must match the one used in refreshScoreList and loadMoreScoreList.
            MyScoreListReqBean reqBean = (MyScoreListReqBean) args.getParcelable("bundleData");
            loader = new GetMyScoreListLoader(mView.getContext(), reqBean);
        } else if (id == LOAD_MORE_TAG) {
            MyScoreListReqBean reqBean = (MyScoreListReqBean) args.getParcelable("bundleData");
            loader = new GetMyScoreListLoader(mView.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<MyScoreListBean>> loader, NetListBeanWrapper<MyScoreListBean> data) {
        mView.setProgressIndicator(false);
        int id = loader.getId();
        if (id == REFRESH_TAG) {
            if (data.isAllSuccess()) {
                // When the call succeeds but the list is not usable, a toast is shown and the
                // view's list is replaced with an empty one.
                if(data.isDataListOK()){
                    List<MyScoreListBean> list = data.getList();
                    mView.refreshList(list);
                }else {
                    mView.refreshList(new ArrayList<MyScoreListBean>());
                    ToastUtil.showToast(mView.getContext() ,R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        } else if (id == LOAD_MORE_TAG) {
            if (data.isAllSuccess()) {
                if(data.isDataListOK()){
                    List<MyScoreListBean> list = data.getList();
                    mView.loadMoreList(list);
                }else {
                    // For a load-more, an unusable list changes nothing on screen apart from the
                    // toast, so the view's page counter is not advanced.
                    ToastUtil.showToast(mView.getContext() ,R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<MyScoreListBean>> loader) {

    }

    @Override
    public void refreshScoreList(MyScoreListReqBean reqBean) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Dropping any pending load-more first keeps its late result from being appended to the
        // newly refreshed list.
        mLoaderManager.destroyLoader(LOAD_MORE_TAG);
        // restartLoader discards a running loader with the same id, so each call fetches with the
        // new bean instead of reusing an old result.
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }

    @Override
    public void loadMoreScoreList(MyScoreListReqBean reqBean) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // A load-more does not stop a refresh that is already running.
        mLoaderManager.restartLoader(LOAD_MORE_TAG, bundle, this);
    }
}
