/*
 * Drives the home page through two loaders: one fetches the function module list, the other sends
 * a status change for one module. loadFunctionList and modifyFuncStatus restart their loader by id
 * and pass arguments in a Bundle. onCreateLoader builds the matching loader, and onLoadFinished
 * routes each result by loader id. The list load turns the progress indicator on when its loader
 * is created and off when it finishes. The list then goes to the view, or the network error is
 * shown. A failed status change is only logged, and a successful one is ignored.
 */
package com.zalsator.store.mainFrame.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.functionmodel.loader.FunctionModifyModuleLoader;
import com.zalsator.store.model.functionmodel.loader.FunctionModuleListLoader;
import com.google.common.base.Preconditions;


/**
 * Listens to user actions from the UI ({@link HomePageFragment}),
 * retrieves the data and updates the
 * UI as required.
 * <p>
 */
public class HomePagePresenter implements HomePageConstract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    /**
     * Loader ids; both onCreateLoader and onLoadFinished dispatch on them, so each must stay
     * distinct.
     */
    private static final int HOME_PAGE_LOADER = 11;
    private static final int HOME_PAGE_STATUS_LOADER = 12;

    /**
     * Bundle key for the module id sent to the status loader; the request bean travels under
     * "bundleData".
     */
    private static final String MODIFY_STATUS_ID = "modifyStatusID";

    private HomePageConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Instantiates a new homePresenter.
     *
     * @param homeView      the homeView, cannot be null!
     * @param loaderManager the loaderManager, cannot be null!
     */
    public HomePagePresenter(@NonNull HomePageConstract.View homeView,
                             @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {

        // An id other than the two below returns a null loader.
        Loader loader = null;
        if (id == HOME_PAGE_LOADER) {
            // The indicator is set here because restartLoader calls onCreateLoader for every new
            // list request; onLoadFinished clears it.
            mView.setProgressIndicator(true);
            loader = new FunctionModuleListLoader(mView.getContext());
        } else if (id == HOME_PAGE_STATUS_LOADER) {
            // args is read without a null check, so this id must be started with the Bundle built
            // in modifyFuncStatus.
            loader = new FunctionModifyModuleLoader(mView.getContext(),
                    args.getString(MODIFY_STATUS_ID), (ReqFuncStatusBean) args.getParcelable("bundleData"));

        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        if (loader.getId() == HOME_PAGE_LOADER) {
            // Unchecked cast: the list loader's result is treated as a list wrapper of
            // FunctionModuleBean.
            NetListBeanWrapper<FunctionModuleBean> curData = (NetListBeanWrapper) data;
            mView.setProgressIndicator(false);
            if (curData.isAllSuccess()) {
                mView.refreshData(curData.getList());
            } else {
                mView.showMsg(curData.getNetErrMsg());
            }
        } else if (loader.getId() == HOME_PAGE_STATUS_LOADER) {
            // The status result never reaches the view; only a failure leaves a trace in the log.
            if (!data.isAllSuccess()) {
                //接口成功则不做任何操作
                Log.w("HOME_PAGE_STATUS_LOADER", "" + data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void loadFunctionList() {
        Bundle bundle = new Bundle();
        // The empty Bundle is not read for this id; restartLoader ensures each call creates a new
        // list loader.
        mLoaderManager.restartLoader(HOME_PAGE_LOADER, bundle, this);
    }

    @Override
    public void modifyFuncStatus(String id, ReqFuncStatusBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString(MODIFY_STATUS_ID, id);
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader is used so the new id and bean reach onCreateLoader; initLoader would keep
        // the existing loader and its old arguments.
        mLoaderManager.restartLoader(HOME_PAGE_STATUS_LOADER, bundle, this);
    }

}
