/*
 * Background loader that updates an existing shipping address, given its id and the new field
 * values as a ReqAddAddress, through AddressModuleRepository.modifyAddress. Both arguments are
 * captured at construction and sent in one call from loadInBackground, which maps failures to an
 * error wrapper with a localized message.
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
 * 功能描述：修改收货地址
 **/

public class ModifyAddressLoader extends BaseSupportLoader<NetBaseWrapper> {
    private AddressModuleRepository repository;
    private String reqId;
    /**
     * Reuses the add-address request type, so the same fields are sent when editing as when
     * creating.
     */
    private ReqAddAddress reqAddAddress;

    public ModifyAddressLoader(Context context,String id, ReqAddAddress reqBean) {
        super(context);
        repository = new AddressModuleRepository(context.getApplicationContext());
        reqId = id;
        reqAddAddress = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper reqResult;
        try {
            reqResult = repository.modifyAddress(reqId,reqAddAddress);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Catch-all keeps the loader from throwing; callers always get a NetBaseWrapper.
            reqResult = new NetBeanWrapper(true, getContext().getString(R.string.exception_default));
        }
        return reqResult;
    }
}
