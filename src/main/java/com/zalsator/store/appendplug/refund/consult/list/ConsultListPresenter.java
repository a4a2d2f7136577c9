/*
 * Drives the refund negotiation screen through two loaders on one LoaderManager. LIST_TAG fetches
 * the first page of consultation records, and AGREE_TAG submits the agree status. loadConsults and
 * agreeRefund each put the refund id in a Bundle and restart their loader. onCreateLoader builds
 * the request from that id, and onLoadFinished reports the outcome to the view. The constructor
 * registers this presenter with the view.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.common.base.Preconditions;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.model.refund.data.ReqModifyRefund;
import com.zalsator.store.model.refund.data.ReqRefundConsults;
import com.zalsator.store.model.refund.loader.ModifyRefundStatusLoader;
import com.zalsator.store.model.refund.loader.RefundManagerConsultListLoader;
import com.zalsator.store.util.Constants;

/**
 * Loads a refund's negotiation (RefundManagerConsultListLoader) and agrees to the refund
 * (ModifyRefundStatusLoader).
 */
public class ConsultListPresenter implements ConsultListContract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * Loader ids. onCreateLoader and onLoadFinished both branch on them.
     */
    private static final int LIST_TAG = 1;
    private static final int AGREE_TAG = 2;
    private ConsultListContract.View mView;
    private LoaderManager mLoaderManager;

    public ConsultListPresenter(@NonNull ConsultListContract.View view, @NonNull LoaderManager manager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(manager, "loaderManager cannot be null!");
        // Registers only after both arguments pass the null checks, so a null argument throws
        // before the view holds a presenter.
        view.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Any id other than LIST_TAG falls through to the agree request.
        if (id == LIST_TAG) {
            ReqRefundConsults reqBean = new ReqRefundConsults();
            reqBean.setId(args.getString(BUNDLE_DATA));
            // Always asks for page 1 with LIST_ITEM_LIMIT records, so records past the first page
            // are never requested.
            reqBean.setPage("1");
            reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            return new RefundManagerConsultListLoader(mView.getContext(), reqBean);
        }
        ReqModifyRefund reqBean = new ReqModifyRefund();
        reqBean.setStatus("agree");
        return new ModifyRefundStatusLoader(mView.getContext(), args.getString(BUNDLE_DATA), reqBean);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper result = (NetBaseWrapper) data;
        // The auth-code dialog shows only when the view's context is a BaseActivity. The check
        // does not return, so the success test below still runs.
        if (result.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            ((BaseActivity) mView.getContext()).showAuthcodeErrDialog(result.getAllErrMSg());
        }
        if (!result.isAllSuccess()) {
            mView.showMsg(result.getAllErrMSg());
        } else if (loader.getId() == LIST_TAG) {
            // The cast assumes the list loader delivers a NetListBeanWrapper of consultation
            // beans.
            mView.refreshData(((NetListBeanWrapper<RefundConsultBean>) data).getList());
        } else {
            mView.agreeRefundOK();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadConsults(String refundId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DATA, refundId);
        // restartLoader discards any running or finished list loader, so each call fetches again.
        // agreeRefund does the same with its own id, so the two loaders do not cancel each other.
        mLoaderManager.restartLoader(LIST_TAG, bundle, this);
    }

    @Override
    public void agreeRefund(String refundId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DATA, refundId);
        mLoaderManager.restartLoader(AGREE_TAG, bundle, this);
    }
}
