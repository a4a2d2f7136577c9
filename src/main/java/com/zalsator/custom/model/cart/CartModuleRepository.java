/*
 * Repository that performs cart operations as blocking Retrofit calls and adds the token from
 * BaseTokenRepository to each request. Each method creates a CartServices proxy, runs the call on
 * the calling thread with execute(), and passes the Response to an inherited check that produces
 * the returned wrapper. Callers such as the cart loaders must therefore invoke it off the main
 * thread and handle IOException.
 */
package com.zalsator.custom.model.cart;

import android.content.Context;

import com.zalsator.custom.model.cart.data.CartListBean;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.custom.model.cart.data.ReqDelProd;
import com.zalsator.custom.model.cart.netmodel.CartServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:购物车模块接口集合
 */

public class CartModuleRepository extends BaseTokenRepository implements CartModuleSource {

    public CartModuleRepository(Context context) {
        super(context);
    }

    /**
     * 获取购物车内的商品列表
     */
    @Override
    public NetListBeanWrapper<CartListBean> loadCartList() throws IOException {
        CartServices cartServices = ServiceGenerator.createService(CartServices.class);
        Call<NetListBeanWrapper<CartListBean>> call = cartServices.loadCartList(getToken());
        // execute() blocks until the server answers or the connection fails, and network failures
        // reach the caller as IOException.
        Response<NetListBeanWrapper<CartListBean>> response = call.execute();
        return checkResponseList(response);
    }

    /**
     * 添加商品进入购物车
     */
    @Override
    public NetBaseWrapper addProd(ReqAddProd addProd) throws IOException {
        CartServices cartServices = ServiceGenerator.createService(CartServices.class);
        // The request bean is sent wrapped in NetReqBeanWrapper as the JSON body rather than on
        // its own.
        NetReqBeanWrapper<ReqAddProd> cartAddParam = new NetReqBeanWrapper<>(addProd);
        Call<NetBaseWrapper> call = cartServices.addProd(getToken(), cartAddParam);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    /**
     * 从购物车内删除商品
     */
    @Override
    public NetBaseWrapper delProd(ReqDelProd delProd) throws IOException {
        CartServices cartServices = ServiceGenerator.createService(CartServices.class);
        // The delete request carries no body: delProd is serialized to a JSON string with
        // objToJson and placed in the {param} path segment.
        Call<NetBaseWrapper> call = cartServices.delProd(getToken(), ServiceGenerator.objToJson(delProd));
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    /**
     * 修改购物车内指定商品的数量
     */
    @Override
    public NetBaseWrapper modifyProdNum(String id, String num) throws IOException {
        CartServices cartServices = ServiceGenerator.createService(CartServices.class);
        // The new quantity travels as a String inside the body wrapper, while the cart item id
        // goes into the path.
        NetReqBeanWrapper<String> modifyParam = new NetReqBeanWrapper<>(num);
        Call<NetBaseWrapper> call = cartServices.modifyProdNum(getToken(), id, modifyParam);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }
}
