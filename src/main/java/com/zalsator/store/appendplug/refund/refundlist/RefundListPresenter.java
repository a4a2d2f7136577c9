/*
 * Loads one page of refund items for a list view through the support LoaderManager. refreshList
 * stores the serializable request bean in a Bundle and restarts loader REFRESH_TAG, onCreateLoader
 * reads the bean back for a RefundManagerListLoader, and onLoadFinished hands the result to the
 * view. loadFinished is called before any result handling, so the view gets it on every result,
 * including errors and empty data.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.common.base.Preconditions;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;
import com.zalsator.store.model.refund.loader.RefundManagerListLoader;
import com.zalsator.store.util.ToastUtil;

/**
 * Loads one status tab of the refund list through RefundManagerListLoader.
 */
public class RefundListPresenter implements RefundContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<RefundItemBean>> {
    /**
     * Restarting under the same id replaces a pending request, so a quick second refresh wins over
     * the first.
     */
    private static final int REFRESH_TAG = 1;
    private RefundContract.View mView;
    private LoaderManager mLoaderManager;

    public RefundListPresenter(@NonNull RefundContract.View view, @NonNull LoaderManager manager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(manager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<RefundItemBean>> onCreateLoader(int id, Bundle args) {
        // Cast back to the type refreshList stored. The bean must be Serializable to travel in the
        // Bundle.
        ReqRefundManagerListBean reqBean = (ReqRefundManagerListBean) args.getSerializable(BUNDLE_DATA);
        return new RefundManagerListLoader(mView.getContext(), reqBean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<RefundItemBean>> loader, NetListBeanWrapper<RefundItemBean> data) {
        mView.loadFinished();
        // The auth-code dialog does not end handling. The success check below still runs for the
        // same result.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            ((BaseActivity) mView.getContext()).showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            // An empty list only shows a toast. refreshData is not called, so the view keeps its
            // earlier items.
            if (data.isDataListOK()) {
                mView.refreshData(data.getList());
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<RefundItemBean>> loader) {

    }

    @Override
    public void refreshList(ReqRefundManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_DATA, reqBean);
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }
}
