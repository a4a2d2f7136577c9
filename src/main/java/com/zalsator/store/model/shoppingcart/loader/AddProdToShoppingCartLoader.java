/*
 * Background loader that adds one product to the cart. loadInBackground calls the repository once
 * with the bean given at construction. Any exception becomes an error wrapper carrying a localized
 * message instead of propagating. Unlike the delete and modify loaders, it attaches no extra
 * object to the result.
 */
package com.zalsator.store.model.shoppingcart.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.shoppingcart.ShoppingCartModuleRepository;
import com.zalsator.store.model.shoppingcart.data.ReqPToSCartBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * <b>功能描述：</b><br> 添加商品到购物车<br><br>
 *
 */

public class AddProdToShoppingCartLoader extends BaseSupportLoader<NetBaseWrapper> {

    private ShoppingCartModuleRepository shoppingCartModuleRepository;
    private ReqPToSCartBean reqPToSCartBean;

    public AddProdToShoppingCartLoader(Context context, ReqPToSCartBean reqBean) {
        super(context);
        // The application context is passed so the repository does not hold the Activity that
        // created the loader.
        shoppingCartModuleRepository = new ShoppingCartModuleRepository(context.getApplicationContext());
        reqPToSCartBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper wrapper;
        try {
            wrapper = shoppingCartModuleRepository.addProdToShoppingCart(reqPToSCartBean);
            // A successful result returns here directly; the trailing return is reached only
            // through one of the catch blocks.
            return wrapper;
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Any other exception, for example a runtime failure inside the repository call, gets
            // the default message.
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return wrapper;
    }
}
