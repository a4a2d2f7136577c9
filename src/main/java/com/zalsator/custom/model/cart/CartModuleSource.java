/*
 * Contract for the cart operations that CartModuleRepository implements; each method throws
 * IOException when its network call fails.
 */
package com.zalsator.custom.model.cart;

import com.zalsator.custom.model.cart.data.CartListBean;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.custom.model.cart.data.ReqDelProd;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;

public interface CartModuleSource {
    NetListBeanWrapper<CartListBean> loadCartList() throws IOException;

    NetBaseWrapper addProd(ReqAddProd addProd) throws IOException;

    NetBaseWrapper delProd(ReqDelProd delProd) throws IOException;

    /**
     * Both the item id and the new quantity are passed as strings, unparsed.
     */
    NetBaseWrapper modifyProdNum(String id, String num) throws IOException;
}
