/*
 * Background loader that deletes one shipping address, identified by the id given at construction,
 * through AddressModuleRepository.delAddress. loadInBackground turns network, I/O and other
 * failures into an error wrapper with a localized message, so callers always receive a
 * NetBaseWrapper.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 删除收货地址加载器
 */

public class DelAddressLoader extends BaseSupportLoader<NetBaseWrapper> {

    private AddressModuleRepository repository;
    /**
     * Passed unchanged to the repository; no check is made here for null or empty ids.
     */
    private String reqId;

    public DelAddressLoader(Context context, String id) {
        super(context);
        repository = new AddressModuleRepository(context.getApplicationContext());
        reqId = id;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper reqResult;
        try {
           reqResult=repository.delAddress(reqId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // A raw NetBeanWrapper is used for errors because the declared result type is its
            // supertype NetBaseWrapper.
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_default));
        }
        return reqResult;
    }
}
