/*
 * Background loader that sends one new shipping address, given as a ReqAddAddress, through
 * AddressModuleRepository.addAddress. The request is captured at construction and used once in
 * loadInBackground, which returns either the repository's wrapper or an error wrapper carrying a
 * localized message.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 功能描述：添加收货地址
 **/

public class AddAddressLoader extends BaseSupportLoader<NetBaseWrapper> {

    private AddressModuleRepository repository;
    private ReqAddAddress reqAddAddress;

    public AddAddressLoader(Context context, ReqAddAddress reqBean) {
        super(context);
        // The repository is built from the application context rather than the passed one, so it
        // does not hold the caller's context.
        repository = new AddressModuleRepository(context.getApplicationContext());
        reqAddAddress = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper reqResult;
        try {
            reqResult = repository.addAddress(reqAddAddress);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_default));
        }
        return reqResult;
    }
}
