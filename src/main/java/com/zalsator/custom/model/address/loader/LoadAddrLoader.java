/*
 * Background loader that fetches a single AddressBean for the id given at construction via
 * AddressModuleRepository.loadAddress. Every exception is turned into a NetBeanWrapper built from
 * the error flag and a localized message, so the loader result is never an exception, only a
 * wrapper.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadAddrLoader extends BaseSupportLoader<NetBeanWrapper<AddressBean>> {

    private AddressModuleRepository repository;
    private String reqId;

    public LoadAddrLoader(Context context, String id) {
        super(context);
        // Application context keeps the repository from holding the caller's context.
        repository = new AddressModuleRepository(context.getApplicationContext());
        reqId = id;
    }

    @Override
    public NetBeanWrapper<AddressBean> loadInBackground() {
        NetBeanWrapper<AddressBean> addressResult;
        try {
           addressResult = repository.loadAddress(reqId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            addressResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            addressResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Catch-all for runtime failures such as parsing errors; the message is the generic
            // default string.
            addressResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return addressResult;
    }

}
