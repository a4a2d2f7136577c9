/*
 * Runs the address list's three network requests as support-library loaders and routes each result
 * back to the view. Each public request packs its arguments into a Bundle and restarts the loader
 * under its own id. onCreateLoader unpacks the same keys to build the matching loader, and
 * onLoadFinished switches on the loader id to decode the result. Modify and delete show the view's
 * progress indicator when their loader is created and hide it when the result arrives.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.custom.model.address.loader.DelAddressLoader;
import com.zalsator.custom.model.address.loader.LoadAddressListLoader;
import com.zalsator.custom.model.address.loader.ModifyAddressLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AddressListPresenter implements AddressListConstract.Presenter, LoaderManager.LoaderCallbacks {

    /**
     * Each kind of request has its own loader id, so restarting one leaves the others running.
     * onLoadFinished uses the id to decide how to read the result.
     */
    private static final int GET_ADD_LIST = 0x01;
    private static final int MODIFY_ADDRESS = 0x02;
    private static final int DELETE_ADDRESS = 0x03;
    private AddressListConstract.View mView;
    private LoaderManager mLoaderManager;

    public AddressListPresenter(@NonNull AddressListConstract.View mView, @NonNull LoaderManager mLoaderManager) {
        this.mView =
                Preconditions.checkNotNull(mView, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(mLoaderManager, "loaderManager cannot be null!");
        // Registers itself with the view. The list activity leaves setPresenter empty and keeps
        // its own reference.
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // An unknown id yields null.
        Loader loader = null;
        if (id == GET_ADD_LIST) {
            loader = new LoadAddressListLoader(mView.getContext());
        } else if(id == MODIFY_ADDRESS){
            // Progress is shown only for modify and delete; the list load runs without it.
            mView.setProgressIndicator(true);
            // These keys must match those written by modifyAddress: the id under "bundleData" and
            // the request body under "bundleDataSecond".
            String addressId = args.getString("bundleData");
            ReqAddAddress reqBean = args.getParcelable("bundleDataSecond");
            loader = new ModifyAddressLoader(mView.getContext(), addressId, reqBean);
        } else if(id == DELETE_ADDRESS){
            mView.setProgressIndicator(true);
            String addressId = args.getString("bundleData");
            loader = new DelAddressLoader(mView.getContext(), addressId);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // loadFinished is called for every result before any check. The list activity's
        // implementation is empty.
        mView.loadFinished();
        NetBaseWrapper wrapper = (NetBaseWrapper) data;
        // On an auth-code error, the activity's dialog opens when the context is a BaseActivity.
        // The per-id handling below still runs afterwards.
        if (wrapper.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(wrapper.getAllErrMSg());
            }
        }
        int id = loader.getId();
        if(id == GET_ADD_LIST){
            // Only the list loader's result is read as NetListBeanWrapper. The other two are read
            // only as NetBaseWrapper.
            @SuppressWarnings("unchecked") NetListBeanWrapper<AddressBean> result = (NetListBeanWrapper<AddressBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataListOK()) {
                    List<AddressBean> dataList = result.getList();
                    mView.getAddressListFinished(dataList);
                } else {
                    // When the call succeeds but the list is not OK, the view still gets an empty
                    // list, which clears old rows, and a toast says the data is empty.
                    mView.getAddressListFinished(new ArrayList<AddressBean>());
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                // On failure the view shows the combined error message and keeps its current rows.
                String errMsg = result.getAllErrMSg();
                mView.showMsg(errMsg);
            }
        }else if(id == MODIFY_ADDRESS){
            // The indicator is hidden before success is checked, so the dialog also closes on
            // failure.
            mView.setProgressIndicator(false);
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.modifyAddrOK();
            } else {
                String errMsg = result.getAllErrMSg();
                mView.showMsg(errMsg);
            }
        }else if(id == DELETE_ADDRESS){
            mView.setProgressIndicator(false);
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.deleteAddrOK();
            } else {
                String errMsg = result.getAllErrMSg();
                mView.showMsg(errMsg);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadAddressList() {
        Bundle bundle = new Bundle();
        // restartLoader replaces any earlier loader with the same id, so a repeated refresh
        // reports the newest request.
        mLoaderManager.restartLoader(GET_ADD_LIST, bundle, this);
    }

    @Override
    public void modifyAddress(String addressId, ReqAddAddress reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", addressId);
        bundle.putParcelable("bundleDataSecond", reqBean);
        mLoaderManager.restartLoader(MODIFY_ADDRESS, bundle, this);
    }

    @Override
    public void deleteAddress(String addressId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", addressId);
        mLoaderManager.restartLoader(DELETE_ADDRESS, bundle, this);
    }
}
