/*
 * Loads the store category list with a support loader and hands it to the view. loadStoreCateList
 * restarts loader 311 without arguments, and onCreateLoader builds a LoadStoreCateListLoader from
 * the view's context. onLoadFinished passes a usable list to refreshStoreCateData, toasts when the
 * list is not usable, and shows the network error message when the call failed.
 */
package com.zalsator.custom.mainframe.streetview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.loader.LoadStoreCateListLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class StreetViewPresenter implements StreetViewConstract.Presenter
        , LoaderManager.LoaderCallbacks<NetListBeanWrapper<StoreCategoryBean>> {
    private static final int LOAD_STORE_CATEGORY = 311;
    private  StreetViewConstract.View mView;
    private LoaderManager mLoaderManager;

    public StreetViewPresenter(@NonNull StreetViewConstract.View view
            , @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<StoreCategoryBean>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, so any id started with this callback gets the same category
        // loader.
        Loader<NetListBeanWrapper<StoreCategoryBean>> loader = new LoadStoreCateListLoader(mView.getContext());
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<StoreCategoryBean>> loader, NetListBeanWrapper<StoreCategoryBean> data) {
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                mView.refreshStoreCateData(data.getList());
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            // This uses getNetErrMsg, while the store list presenter shows getAllErrMSg.
            mView.showMsg(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<StoreCategoryBean>> loader) {

    }

    @Override
    public void loadStoreCateList() {
        // Null args are acceptable because onCreateLoader never reads them; restarting replaces
        // any earlier category load.
        mLoaderManager.restartLoader(LOAD_STORE_CATEGORY, null, this);
    }
}
