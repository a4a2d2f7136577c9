/*
 * Background loader that fetches the user's whole shipping address list via
 * AddressModuleRepository.loadAddressList, taking no arguments besides the context. Failures are
 * not rethrown: each is mapped to a NetListBeanWrapper built with the error flag and a localized
 * message chosen by exception type.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取收货地址列表加载器
 */

public class LoadAddressListLoader extends BaseSupportLoader<NetListBeanWrapper<AddressBean>> {

    private AddressModuleRepository repository;

    public LoadAddressListLoader(Context context) {
        super(context);
        // The repository is created once per loader from the application context and reused on
        // every reload.
        repository = new AddressModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<AddressBean> loadInBackground() {
        NetListBeanWrapper<AddressBean> addressListResult;
        try {
          addressListResult = repository.loadAddressList();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            addressListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            addressListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            addressListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return addressListResult;
    }


}
