/*
 * Requests the store list with the ReqStoreListBean given at construction and passes it to
 * StoreModuleRepository.loadStoreList as it is, without asking for a location. Exceptions are
 * mapped to error wrappers with localized messages.
 */
package com.zalsator.custom.model.store.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.StoreModuleRepository;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取商户列表，使用请求参数中已有的经纬度。
 * No extra object: StreetViewListFragment.refreshData keeps every store for a null request (search has no scope).
 */
public class LoadStoreListLoader extends BaseSupportLoader<NetListBeanWrapper<StoreListBean>> {
    private StoreModuleRepository repository;
    /**
     * Held by reference and read at each load, so changes the caller makes to this object before a
     * reload are sent with it.
     */
    private ReqStoreListBean reqBean;

    public LoadStoreListLoader(Context context, ReqStoreListBean bean) {
        super(context);
        repository = new StoreModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetListBeanWrapper<StoreListBean> loadInBackground() {
        NetListBeanWrapper<StoreListBean> result;
        try {
            // Unlike LoadStoreListNeedGpsLoader, no extra object is attached; the result goes back
            // exactly as the repository built it.
            result = repository.loadStoreList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
