/*
 * Declares the four blocking shopping cart operations that ShoppingCartModuleRepository
 * implements. Each may throw IOException from the network call, so implementations are meant to be
 * called from a background thread. The modify operation takes the product ID separately from its
 * request body.
 */
package com.zalsator.store.model.shoppingcart;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.shoppingcart.data.ReqDelPFromSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqPToSCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.io.IOException;

/**
 * <b>功能描述：</b><br> 购物车数据接口<br><br>
 *
 */

public interface ShoppingCartModuleSource {

    NetListBeanWrapper<ShoppingCartStoreBean> loadShoppingCart() throws IOException;

    NetBaseWrapper addProdToShoppingCart(ReqPToSCartBean reqBean) throws IOException;

    NetBaseWrapper delProdFromShoppingCart(ReqDelPFromSCartBean reqBean) throws IOException;

    NetBaseWrapper modifyProdNumInShoppingCart(String prodID, ReqModifyPInSCartBean reqBean) throws IOException;

}
