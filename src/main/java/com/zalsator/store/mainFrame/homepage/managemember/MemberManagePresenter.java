/*
 * Loads member lists for the member fragment through two loaders that share one loader class and
 * differ only by id. One loader replaces the list, and the other appends a further page.
 * refreshList and loadMoreList put the request bean in a Bundle and restart the matching loader.
 * onLoadFinished stops the progress indicator and delivers the list by loader id, handles an empty
 * result, or shows the network error.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.ArrayList;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.loader.LoadMemberManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

/**
 * Listens to user actions from the UI ({@link ManageMemberFragment}),
 * retrieves the data and updates the
 * UI as required.
 * <p>
 */
public class MemberManagePresenter implements MemberManageContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<MemberManageBean>> {

    /**
     * The id only decides how a result is delivered; onCreateLoader builds the same loader for
     * both.
     */
    private static final int LOAD_REFRESH_MEMBER_MANAGER = 1;
    private static final int LOAD_MORE_MEMBER_MANAGER = 2;

    private MemberManageContract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Instantiates a new MemberManagePresenter.
     *
     * @param view         the view, cannot be null!
     * @param loaderManager the loaderManager, cannot be null!
     */
    public MemberManagePresenter(@NonNull MemberManageContract.View view,
                       @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<MemberManageBean>> onCreateLoader(int id, Bundle args) {
        // Both ids read the request from "bundleData", so each caller must put the bean under that
        // key.
        ReqMemberManageListBean bean = args.getParcelable("bundleData");
        Loader<NetListBeanWrapper<MemberManageBean>> loader = new LoadMemberManagerListLoader(mView.getContext(), bean);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<MemberManageBean>> loader, NetListBeanWrapper<MemberManageBean> data) {
        // The indicator is turned off for every result, including load-more and failures.
        mView.setProgressIndicator(false);

        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                if (loader.getId() == LOAD_REFRESH_MEMBER_MANAGER) {
                    mView.refreshData(data.getList());
                } else {
                    mView.loadMoreData(data.getList());
                }
            } else {
                // An empty refresh clears the listed results; an empty load-more only shows a
                // toast, so the fragment's page counter and load-more state stay as they were.
                if (loader.getId() == LOAD_REFRESH_MEMBER_MANAGER) {
                    mView.refreshData(new ArrayList<MemberManageBean>());
                }
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            // On failure the list stays as it is, and only the wrapper's network message is shown.
            mView.showMsg(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<MemberManageBean>> loader) {

    }

    @Override
    public void refreshList(ReqMemberManageListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Destroying a pending load-more stops an older next page from being appended after the
        // list has been replaced.
        mLoaderManager.destroyLoader(LOAD_MORE_MEMBER_MANAGER);
        mLoaderManager.restartLoader(LOAD_REFRESH_MEMBER_MANAGER, bundle, this);
    }

    @Override
    public void loadMoreList(ReqMemberManageListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader is needed so the new page bean reaches onCreateLoader; initLoader would
        // keep the loader built with the previous page.
        mLoaderManager.restartLoader(LOAD_MORE_MEMBER_MANAGER, bundle, this);
    }

}
