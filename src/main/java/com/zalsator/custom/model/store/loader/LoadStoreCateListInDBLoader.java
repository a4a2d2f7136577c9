/*
 * Loads the store category list through StoreModuleRepository.loadStoreCateListInDB and always
 * hands back a NetListBeanWrapper. Any exception is turned into an error wrapper carrying a
 * localized message.
 */
package com.zalsator.custom.model.store.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.StoreModuleRepository;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 从本地数据库获取商户类别
 */
public class LoadStoreCateListInDBLoader extends BaseSupportLoader<NetListBeanWrapper<StoreCategoryBean>> {
    private StoreModuleRepository repository;

    public LoadStoreCateListInDBLoader(Context context) {
        super(context);
        // The repository gets the application context, so it does not keep the passed context,
        // which may be an Activity, alive.
        repository = new StoreModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<StoreCategoryBean> loadInBackground() {
        NetListBeanWrapper<StoreCategoryBean> result;
        try {
            result = repository.loadStoreCateListInDB();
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
