/*
 * Background loader that changes a cart item's quantity. It takes the product ID and request body
 * from the bundle, calls the repository once, and attaches the whole bundle to the returned
 * wrapper. Exceptions are mapped to error wrappers with localized messages, chosen by exception
 * type.
 */
package com.zalsator.store.model.shoppingcart.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.shoppingcart.ShoppingCartModuleRepository;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartModifyBundleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * <b>功能描述：</b><br> 改变购物车中商品数量<br><br>
 *
 */

public class ModifyPNumInShoppingCartLoader extends BaseSupportLoader<NetBaseWrapper> {

    private ShoppingCartModuleRepository shoppingCartModuleRepository;
    private ShoppingCartModifyBundleBean reqBean;

    public ModifyPNumInShoppingCartLoader(Context context, ShoppingCartModifyBundleBean shoppingCartModifyBundleBean) {
        super(context);
        shoppingCartModuleRepository = new ShoppingCartModuleRepository(context.getApplicationContext());
        this.reqBean = shoppingCartModifyBundleBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper wrapper;
        try {
            // Both arguments come from the same bundle; a null bundle throws a
            // NullPointerException here, which the final catch reports with the default message.
            wrapper = shoppingCartModuleRepository.modifyProdNumInShoppingCart(reqBean.getProdID(), reqBean.getReqModifyPInSCartBean());
            // The bundle, including the ConverType of the item, travels back with the result so
            // the receiver can match it to the changed row. Error wrappers built in the catches do
            // not carry it.
            wrapper.setExtraObj(this.reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Covers everything not caught above, including a null wrapper from the repository
            // making setExtraObj throw.
            wrapper = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return wrapper;
    }
}
