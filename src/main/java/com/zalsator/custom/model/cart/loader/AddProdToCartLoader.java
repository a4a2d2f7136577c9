/*
 * Loader that adds one product to the cart on a background thread, calling
 * CartModuleRepository.addProd with the request given at construction. Exceptions are never thrown
 * out of loadInBackground. Each one is printed and replaced by a NetBeanWrapper built with true
 * and a localized message, so the caller gets a wrapper either way.
 */
package com.zalsator.custom.model.cart.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.cart.CartModuleRepository;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class AddProdToCartLoader extends BaseSupportLoader<NetBaseWrapper> {
    private CartModuleRepository repository;
    private ReqAddProd reqAddProd;

    public AddProdToCartLoader(Context context, ReqAddProd addProd) {
        super(context);
        // The repository receives the application context, not the one passed in.
        repository = new CartModuleRepository(context.getApplicationContext());
        reqAddProd = addProd;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper cartResult;
        try {
            cartResult = repository.addProd(reqAddProd);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            cartResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cartResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            cartResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return cartResult;
    }
}
