/*
 * Declares the Retrofit endpoints for the shopping cart: list its contents, add a product, remove
 * by a caller-built path parameter, and change a quantity. Every method sends the token as a
 * request header and returns an unexecuted Call, so the caller chooses synchronous or asynchronous
 * execution. Each path starts with a slash, so Retrofit resolves it from the host root of the base
 * URL. The quantity update places the cart id inside a JSON-shaped path segment.
 */
package com.zalsator.store.model.shoppingcart.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqPToSCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation from these annotations, so renaming a path, header or
 * placeholder changes the request sent over the wire.
 */
public interface ShoppingCartServices {
    // 获取购物车商品列表
    @GET("/bbt-api/v2/cart")
    Call<NetListBeanWrapper<ShoppingCartStoreBean>> loadShoppingCartList(
            @Header("token") String token
    );

    // 添加商品至购物车
    @POST("/bbt-api/v2/cart")
    Call<NetBaseWrapper> addProdToShoppingCart(@Header("token") String token,
                                               @Body NetReqBeanWrapper<ReqPToSCartBean> req3PToSCartBeanWrapper);

    // 购物车中减少商品
    @DELETE("/bbt-api/v2/cart/{param}")
    Call<NetBaseWrapper> delProdFromShoppingCart(@Header("token") String token,
                                                 @Path("param") String param);

    // 购物车中更改商品数量
    @PUT("/bbt-api/v2/cart/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyProdNumInShoppingCart(
            @Header("token") String token,
            @Path("id") String cartID,
            @Body NetReqBeanWrapper<ReqModifyPInSCartBean> req3ModifyPInSCartBeanWrapper
    );
}
