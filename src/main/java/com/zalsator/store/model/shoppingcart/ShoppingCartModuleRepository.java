/*
 * Runs the four shopping cart network calls synchronously on the calling thread. Each call creates
 * a service through ServiceGenerator, sends the token from the inherited getToken, and blocks on
 * execute. It then passes the raw response to an inherited check method, whose result is returned.
 * An IOException from execute is not caught here, so callers must run these methods off the main
 * thread and handle it, as the loaders in this package do. Add and modify send their request bean
 * inside a NetReqBeanWrapper, while delete sends its bean as a JSON string.
 */
package com.zalsator.store.model.shoppingcart;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.shoppingcart.data.ReqDelPFromSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqPToSCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;
import com.zalsator.store.model.shoppingcart.netmodel.ShoppingCartServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <b>功能描述：</b><br> 购物车模块<br><br>
 *
 */

public class ShoppingCartModuleRepository extends BaseTokenRepository implements ShoppingCartModuleSource {

    /**
     * The context is only handed to the base repository; this class keeps no state of its own, so
     * every call is independent.
     */
    public ShoppingCartModuleRepository(Context context) {
        super(context);
    }

    /**
     * 获取购物车中信息
     *
     * @return 网络数据
     * @throws IOException 异常
     */
    @Override
    public NetListBeanWrapper<ShoppingCartStoreBean> loadShoppingCart() throws IOException {
        ShoppingCartServices shoppingCartServices = ServiceGenerator.createService(ShoppingCartServices.class);
        // A new service instance is created on every call, and the token is read at that moment,
        // so a token changed between calls is picked up by the next request.
        Call<NetListBeanWrapper<ShoppingCartStoreBean>> call = shoppingCartServices.loadShoppingCartList(this.getToken());
        // execute blocks the current thread until the server answers and throws IOException on
        // connection or timeout failure; calling it on Android's main thread is rejected by the
        // platform.
        Response<NetListBeanWrapper<ShoppingCartStoreBean>> response = call.execute();
        // The list variant of the check is used because this endpoint returns a list of cart
        // stores rather than a plain base wrapper.
        NetListBeanWrapper<ShoppingCartStoreBean> wrapper = this.checkResponseList(response);
        return wrapper;
    }

    /**
     * 添加商品到购物车
     *
     * @return 网络数据
     * @throws IOException 异常
     */
    @Override
    public NetBaseWrapper addProdToShoppingCart(ReqPToSCartBean reqBean) throws IOException {
        // The body sent is the wrapper around the bean, not the bean itself, so the server sees
        // the bean nested inside it.
        NetReqBeanWrapper<ReqPToSCartBean> reqPToSCartBeanNetReqBeanWrapper = new NetReqBeanWrapper(reqBean);
        ShoppingCartServices shoppingCartServices = ServiceGenerator.createService(ShoppingCartServices.class);
        Call<NetBaseWrapper> call = shoppingCartServices.addProdToShoppingCart(this.getToken(), reqPToSCartBeanNetReqBeanWrapper);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper wrapper = this.checkResponseBase(response);
        return wrapper;
    }

    /**
     * 从购物车移除商品
     *
     * @return 网络数据
     * @throws IOException 异常
     */
    @Override
    public NetBaseWrapper delProdFromShoppingCart(ReqDelPFromSCartBean reqBean) throws IOException {
        ShoppingCartServices shoppingCartServices = ServiceGenerator.createService(ShoppingCartServices.class);
        // Unlike add and modify, the delete request passes the ID bean as a JSON string produced
        // by objToJson rather than as a wrapped object.
        Call<NetBaseWrapper> call = shoppingCartServices.delProdFromShoppingCart(this.getToken(), ServiceGenerator.objToJson(reqBean));
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper wrapper = this.checkResponseBase(response);
        return wrapper;
    }

    /**
     * 修改购物车中商品数量
     *
     * @return 网络数据
     * @throws IOException 异常
     */
    @Override
    public NetBaseWrapper modifyProdNumInShoppingCart(String prodID, ReqModifyPInSCartBean reqBean) throws IOException {
        NetReqBeanWrapper<ReqModifyPInSCartBean> reqModifyPInSCartBeanNetReqBeanWrapper = new NetReqBeanWrapper(reqBean);
        ShoppingCartServices shoppingCartServices = ServiceGenerator.createService(ShoppingCartServices.class);
        // The product ID travels as its own argument, separate from the wrapped body that holds
        // the change.
        Call<NetBaseWrapper> call = shoppingCartServices.modifyProdNumInShoppingCart(this.getToken(), prodID, reqModifyPInSCartBeanNetReqBeanWrapper);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper wrapper = this.checkResponseBase(response);
        return wrapper;
    }
}
