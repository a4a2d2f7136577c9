/*
 * Background loader that removes cart items. It sends the delete request held in the bundle and
 * attaches the whole bundle to the returned wrapper. Exceptions are mapped to error wrappers with
 * localized messages, chosen by exception type.
 */
package com.zalsator.store.model.shoppingcart.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.shoppingcart.ShoppingCartModuleRepository;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartDelBundleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * <b>功能描述：</b><br> 移除购物车中商品<br><br>
 *
 */

public class DelProdInShoppingCartLoader extends BaseSupportLoader<NetBaseWrapper>{

    private ShoppingCartModuleRepository shoppingCartModuleRepository;
    private ShoppingCartDelBundleBean reqBean;

    public DelProdInShoppingCartLoader(Context context, ShoppingCartDelBundleBean reqBean) {
        super(context);
        shoppingCartModuleRepository = new ShoppingCartModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper wrapper;
        try {
            // A null bundle makes getReqDelPFromSCartBean throw a NullPointerException, which the
            // final catch turns into the default error message.
            wrapper = shoppingCartModuleRepository.delProdFromShoppingCart(reqBean.getReqDelPFromSCartBean());
            // Attaching the bundle, including its ConverType list, lets the receiver tell which
            // items the result concerns; error wrappers from the catches carry no extra object. If
            // the repository returned null, this call would throw and fall to the default error.
            wrapper.setExtraObj(this.reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Network timeouts and socket failures get their own message, separate from other I/O
            // errors.
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return wrapper;
    }
}
