/*
 * Fetches one offline order's detail and sends a modify request for it, each through the
 * LoaderManager under its own id. getOfflineOrderDetail and passOfflineOrder put their arguments
 * into a Bundle under fixed keys and restart the loader. onCreateLoader reads those keys back to
 * build the matching loader, and onLoadFinished passes the result to the view according to the
 * loader's id. The constructor hands itself to the view, so the view can call these methods once
 * construction ends.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineDetailLoader;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineModifyLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class OfflineOrderDetailPresenter implements OfflineOrderDetailConstract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * The ids tie each request to its loader and to its result branch, and restarting under the
     * same id replaces a pending load of that kind.
     */
    private final static int LOAD_DETAIL_LOADER = 1;
    private final static int PASS_LOADER = 2;
    private OfflineOrderDetailConstract.View mView;
    private LoaderManager mLoaderManager;


    public OfflineOrderDetailPresenter( @NonNull OfflineOrderDetailConstract.View homeView, @NonNull LoaderManager loaderManager) {

        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // An id other than the two known ones leaves this null.
        Loader loader = null;
        if (id == LOAD_DETAIL_LOADER) {
            String orderId = args.getString("bundleData");
            loader = new OrderOfflineDetailLoader(mView.getContext(), orderId);
        } else if (id == PASS_LOADER) {
            String orderId = args.getString("bundleData");
            // Both keys must match the ones passOfflineOrder writes, or the loader gets null
            // values.
            ReqModifyOfflineOrder reqBean = args.getParcelable("bundleDataSecond");
            loader = new OrderOfflineModifyLoader(mView.getContext(), orderId, reqBean);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // This runs before the id check, so every finished load ends the view's loading state,
        // failures included.
        mView.loadFinished();
        int id = loader.getId();
        if (id == LOAD_DETAIL_LOADER) {
            NetBeanWrapper<OrderOfflineDetailBean> result = (NetBeanWrapper<OrderOfflineDetailBean>) data;
            // A successful call with no usable data only shows a toast and leaves the view's
            // content as it was.
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    OrderOfflineDetailBean bean = result.getData();
                    mView.refreshData(bean);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == PASS_LOADER) {
            // Modify results are checked only for overall success, and no payload is read.
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.passSuccess();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getOfflineOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        mLoaderManager.restartLoader(LOAD_DETAIL_LOADER, bundle, this);
    }


    @Override
    public void passOfflineOrder(String orderId, ReqModifyOfflineOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        bundle.putParcelable("bundleDataSecond", reqBean);
        mLoaderManager.restartLoader(PASS_LOADER, bundle, this);
    }
}
