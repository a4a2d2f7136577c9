/*
 * Runs the order-detail screen's four network requests through the support LoaderManager and
 * routes each result back to the view. Each public method packs its arguments into a Bundle and
 * restarts a loader under a fixed id. onCreateLoader unpacks the Bundle by that id to build the
 * matching loader, and onLoadFinished dispatches on the same id to the view callback. The
 * constructor registers this object as the view's presenter, so the view and the presenter hold
 * each other.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.loader.ChangeOrderStatusLoader;
import com.zalsator.store.model.ordermanager.loader.GetLogisticsInfoLoader;
import com.zalsator.store.model.ordermanager.loader.OrderManagerDetailLoader;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.paymodel.loader.PrePayInfoLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

/**
 * 订单管理数据层
 */

public class OrderManagerDetailPresenter implements OrderManagerDetailContract.Presenter ,
        LoaderManager.LoaderCallbacks{
    /**
     * These loader ids must match across restarting, creating and dispatching, because both
     * callbacks branch on the id alone.
     */
    private static final int DETAIL_TAG = 1;
    private static final int SEND_OUT_TAG = 2;
    private static final int MODIFY_ORDER = 3;
    private static final int GET_PAY_INFO = 4;

    private LoaderManager mLoaderManager;
    private OrderManagerDetailContract.View mView;

    public OrderManagerDetailPresenter(@NonNull OrderManagerDetailContract.View orderManagerView
            , @NonNull LoaderManager loaderManager){
        // Throws a NullPointerException when either argument is null, before the view is given a
        // presenter.
        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        // The indicator is switched on as each loader is created; onLoadFinished calls
        // loadFinished first for every result.
        mView.setProgressIndicator(true);
        // Every restartLoader call in this class passes one of the four ids, so each call has a
        // branch below.
        Loader loader = null;
        if(id == DETAIL_TAG){
            String orderId= args.getString("bundleData");
            loader = new OrderManagerDetailLoader(mView.getContext(),orderId);
        }else if(id == SEND_OUT_TAG){
            String orderId= args.getString("bundleData");
            loader = new GetLogisticsInfoLoader(mView.getContext(),orderId);
        }else if(id == MODIFY_ORDER){
            String orderId= args.getString("bundleData");
            // The key "bundleDataSecond" must match the key written in modifyOrder; the order id
            // travels under "bundleData", as in the other requests.
            ReqModifyOrder reqBean = args.getParcelable("bundleDataSecond");
            loader = new ChangeOrderStatusLoader(mView.getContext(),orderId,reqBean);
        }else if(id == GET_PAY_INFO){
            // For the pay-info request, "bundleData" holds a Parcelable request object rather than
            // a string.
            ReqPrePayInfo reqBean= args.getParcelable("bundleData");
            loader = new PrePayInfoLoader(mView.getContext(),reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Runs before any result handling, so the view learns that loading ended even when the
        // result is an error.
        mView.loadFinished();
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // An auth-code error shows the dialog only when the view's context is a BaseActivity.
        // Handling then goes on to the per-id branch, which can also show the error message.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        int id = loader.getId();
        if(id == DETAIL_TAG){
            NetBeanWrapper<OrderDetailBean> result = (NetBeanWrapper<OrderDetailBean>) data;
            // There are three outcomes: success with data refreshes the view, success without data
            // shows the empty-data toast, and any failure shows the combined error messages.
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    OrderDetailBean bean = result.getData();
                    mView.refreshData(bean);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == SEND_OUT_TAG){
            NetBeanWrapper<ShipBean> result = (NetBeanWrapper<ShipBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    ShipBean bean = result.getData();
                    mView.getLogisticsInfoSuccess(bean);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == MODIFY_ORDER){
            // Changing an order returns no payload, so only success is checked and no data is
            // read.
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.modifyOrderOK();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == GET_PAY_INFO){
            NetBeanWrapper<PrePayInfoBean> result = (NetBeanWrapper<PrePayInfoBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    mView.getPayInfoOK(result.getData());
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",orderId);
        // restartLoader replaces any loader under this id with a new one built from the fresh
        // Bundle, so repeated calls query again instead of reusing the earlier result.
        mLoaderManager.restartLoader(DETAIL_TAG,bundle,this);
    }

    @Override
    public void getSendOutInfo(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",orderId);
        mLoaderManager.restartLoader(SEND_OUT_TAG,bundle,this);
    }

    @Override
    public void modifyOrder(String orderId,ReqModifyOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",orderId);
        bundle.putParcelable("bundleDataSecond",reqBean);
        mLoaderManager.restartLoader(MODIFY_ORDER,bundle,this);
    }

    @Override
    public void getPayInfo(ReqPrePayInfo reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        mLoaderManager.restartLoader(GET_PAY_INFO,bundle,this);
    }
}
