/*
 * Fetches one refund's detail for a view through the support LoaderManager. getRefundDetail puts
 * the id into a Bundle under BUNDLE_DATA and restarts the loader, onCreateLoader reads the id back
 * to build a RefundManagerDetailLoader, and onLoadFinished sends the wrapped result to the view.
 * The constructor hands the presenter to its view, so the view is wired before any load starts.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.common.base.Preconditions;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.refund.data.RefundDetailBean;
import com.zalsator.store.model.refund.loader.RefundManagerDetailLoader;
import com.zalsator.store.util.ToastUtil;

/**
 * Loads one refund through RefundManagerDetailLoader.
 */
public class RefundDetailPresenter implements RefundDetailContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<RefundDetailBean>> {
    /**
     * Loader id. restartLoader with this id discards any earlier detail load, so only the latest
     * request's result arrives.
     */
    private static final int DETAIL_TAG = 1;
    private RefundDetailContract.View mView;
    private LoaderManager mLoaderManager;

    public RefundDetailPresenter(@NonNull RefundDetailContract.View view, @NonNull LoaderManager manager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(manager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<RefundDetailBean>> onCreateLoader(int id, Bundle args) {
        // Expects the bundle built by getRefundDetail. The id is read back under the same
        // BUNDLE_DATA key it was stored with.
        return new RefundManagerDetailLoader(mView.getContext(), args.getString(BUNDLE_DATA));
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<RefundDetailBean>> loader, NetBeanWrapper<RefundDetailBean> data) {
        // The auth-code dialog does not end handling, so the success check below still runs for
        // the same result.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            ((BaseActivity) mView.getContext()).showAuthcodeErrDialog(data.getAllErrMSg());
        }
        // When the call succeeds but has no usable data, a toast is shown and the view is left
        // unchanged. Any failure passes the combined error message to the view.
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                mView.refreshData(data.getData());
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<RefundDetailBean>> loader) {

    }

    @Override
    public void getRefundDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DATA, id);
        mLoaderManager.restartLoader(DETAIL_TAG, bundle, this);
    }
}
