/*
 * Background loader that fetches the whole cart as a list of stores. It calls the repository once
 * and returns its wrapper unchanged. Exceptions become error list wrappers with a localized
 * message, chosen by exception type: timeout or socket, other I/O, or anything else.
 */
package com.zalsator.store.model.shoppingcart.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.shoppingcart.ShoppingCartModuleRepository;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * <b>功能描述：</b><br> 加载购物车<br><br>
 *
 */

public class LoadShoppingCartLoader extends BaseSupportLoader<NetListBeanWrapper<ShoppingCartStoreBean>> {

    private ShoppingCartModuleRepository shoppingCartModuleRepository;

    public LoadShoppingCartLoader(Context context) {
        super(context);
        // Only the application context is kept through the repository, so the loader holds no
        // reference to the Activity that created it.
        shoppingCartModuleRepository = new ShoppingCartModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ShoppingCartStoreBean> loadInBackground() {
        NetListBeanWrapper<ShoppingCartStoreBean> netListBeanWrapper;
        try {
            netListBeanWrapper = shoppingCartModuleRepository.loadShoppingCart();
            // Returned immediately on success; the final return is reached only after a catch has
            // built an error wrapper.
            return netListBeanWrapper;
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Built with the raw NetListBeanWrapper type, so this is an unchecked assignment to
            // the generic variable.
            netListBeanWrapper = new NetListBeanWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            netListBeanWrapper = new NetListBeanWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Any remaining exception, such as a runtime failure in the repository, falls back to
            // the default message.
            netListBeanWrapper = new NetListBeanWrapper(true, getContext().getString(R.string.exception_default));
        }
        return netListBeanWrapper;
    }
}
