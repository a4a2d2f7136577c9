/*
 * Runs the screen's three network requests through the support LoaderManager and sends each result
 * back to the View. Each public method puts its request into a Bundle under "bundleData" and
 * restarts the loader with its id. onCreateLoader turns that id and bundle into the matching
 * loader. onLoadFinished first checks the shared wrapper for an auth-code error, then dispatches
 * by loader id. Failures go to showMsg with the server's error text, or with a fixed message when
 * a successful call returns no data.
 */
package com.zalsator.custom.appendplug.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.loader.LoadAddressListLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.ordermanager.loader.GenerateOrderLoader;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.paymodel.loader.PrePayInfoLoader;
import com.google.common.base.Preconditions;

import java.util.List;

public class ConfirmOrderPresenter implements ConfirmOrderConstract.Presenter, LoaderManager.LoaderCallbacks {

    private ConfirmOrderConstract.View mView;
    private LoaderManager mLoaderManager;
    /**
     * These ids pick the loader in onCreateLoader and the result branch in onLoadFinished, so the
     * two must stay in step.
     */
    private static final int GET_ADDR_LIST = 1;
    private static final int GENERATE_ORDER = 2;
    private static final int GET_PAY_INFO = 3;

    public ConfirmOrderPresenter(@NonNull ConfirmOrderConstract.View view, @NonNull LoaderManager loaderManager) {
        // Rejects null arguments at once, then registers itself with the view.
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader=null;
        // Any other id leaves the loader null.
        if(id == GET_ADDR_LIST) {
            loader = new LoadAddressListLoader(mView.getContext());
        } else if(id == GENERATE_ORDER) {
            // A blocking progress dialog opens each time this loader is created and closes in
            // onLoadFinished.
            mView.setProgressNoInterrupt(true);
            // args must carry the request under "bundleData"; if args is null, this line throws.
            ReqGenerateOrder reqBean = (ReqGenerateOrder) args.getParcelable("bundleData");
            loader = new GenerateOrderLoader(mView.getContext(), reqBean);
        } else if(id == GET_PAY_INFO) {
            ReqPrePayInfo reqBean = (ReqPrePayInfo) args.getParcelable("bundleData");
            loader = new PrePayInfoLoader(mView.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Called first for every loader, whatever its id.
        mView.loadFinished();
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper)data;
        // An auth-code error shows the base activity's dialog, and handling still goes on to the
        // id branch below.
        if(netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        int id = loader.getId();
        if(id == GET_ADDR_LIST) {
            // The casts rely on each loader returning the wrapper type that matches its id.
            NetListBeanWrapper<AddressBean> result = (NetListBeanWrapper) data;
            if(result.isAllSuccess()) {
                List<AddressBean> list = result.getList();
                mView.getAddressListFinished(list);
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if(id == GENERATE_ORDER) {
            // Progress is hidden before the outcome is checked, so the dialog closes on success
            // and on failure.
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<OrderDetailBean> result = (NetBeanWrapper) data;
            if(result.isAllSuccess()) {
                // isAllSuccess with isDataOK false means the call succeeded but returned no order,
                // which shows require_data_is_empty.
                if(result.isDataOK()) {
                    OrderDetailBean detailBean = result.getData();
                    mView.generateOrderOK(detailBean);
                } else {
                    mView.showMsg(R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if(id == GET_PAY_INFO) {
            NetBeanWrapper<PrePayInfoBean> result = (NetBeanWrapper) data;
            if(result.isAllSuccess()) {
                if(result.isDataOK()) {
                    PrePayInfoBean payInfoBean = result.getData();
                    mView.getPayInfoOK(payInfoBean);
                } else {
                    mView.showMsg(R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * 加载地址列表
     *
     */
    @Override
    public void loadAddressList() {
        Bundle bundle = new Bundle();
        // restartLoader drops any running load with the same id, so each call fetches fresh data
        // instead of reusing an earlier result.
        mLoaderManager.restartLoader(GET_ADDR_LIST, bundle, this);
    }

    /**
     * 生成订单
     *
     */
    @Override
    public void generateOrder(ReqGenerateOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Reusing the GENERATE_ORDER id means a new submit replaces one still in progress.
        mLoaderManager.restartLoader(GENERATE_ORDER, bundle, this);
    }

    @Override
    public void getPayInfo(ReqPrePayInfo reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(GET_PAY_INFO, bundle, this);
    }
}
