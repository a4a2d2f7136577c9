/*
 * Fetches one store's detail for the id given at construction through
 * StoreModuleRepository.loadStoreDetail and returns a NetBeanWrapper. When any exception is
 * thrown, the result is an error wrapper with a localized message.
 */
package com.zalsator.custom.model.store.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.StoreModuleRepository;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取商户详情
 */
public class LoadStoreDetailLoader extends BaseSupportLoader<NetBeanWrapper<StoreDetailBean>> {
    private StoreModuleRepository repository;
    /**
     * Fixed for the loader's lifetime and passed to the repository unchanged, null included.
     */
    private String storeId;

    public LoadStoreDetailLoader(Context context, String id) {
        super(context);
        repository = new StoreModuleRepository(context.getApplicationContext());
        storeId = id;
    }

    @Override
    public NetBeanWrapper<StoreDetailBean> loadInBackground() {
        NetBeanWrapper<StoreDetailBean> result;
        try {
            result = repository.loadStoreDetail(storeId);
        } catch (SocketTimeoutException | SocketException e) {
            // printStackTrace only logs. The caller learns of the failure solely through the
            // wrapper built with true and the message for this kind of exception.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
