/*
 * Loader that fetches the cart contents in the background via CartModuleRepository.loadCartList.
 * Errors are printed and converted into a NetListBeanWrapper built with true and a localized
 * message, so the returned type matches a successful load. Exceptions do not propagate out of
 * loadInBackground.
 */
package com.zalsator.custom.model.cart.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.cart.CartModuleRepository;
import com.zalsator.custom.model.cart.data.CartListBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadCartListLoader extends BaseSupportLoader<NetListBeanWrapper<CartListBean>> {
    private CartModuleRepository repository;

    public LoadCartListLoader(Context context) {
        super(context);
        // The repository gets the application context, not the context handed to the loader.
        repository = new CartModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<CartListBean> loadInBackground() {
        NetListBeanWrapper<CartListBean> cartListResult;
        try {
            cartListResult = repository.loadCartList();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            cartListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cartListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            cartListResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return cartListResult;
    }

}
