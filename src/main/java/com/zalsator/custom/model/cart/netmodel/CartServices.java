/*
 * Retrofit interface for the cart endpoints under one base path; each method takes the user token
 * as a "token" header and returns an unexecuted Call.
 */
package com.zalsator.custom.model.cart.netmodel;

import com.zalsator.custom.model.cart.data.CartListBean;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CartServices {

    @GET("/bbt-api/v2/cart")
    Call<NetListBeanWrapper<CartListBean>> loadCartList(@Header("token") String token);

    @POST("/bbt-api/v2/cart")
    Call<NetBaseWrapper> addProd(@Header("token") String token, @Body NetReqBeanWrapper<ReqAddProd> reqAddProdNetReqBeanWrapper);

    /**
     * The path segment receives the whole delete request, already serialized to JSON by the
     * repository.
     */
    @DELETE("/bbt-api/v2/cart/{param}")
    Call<NetBaseWrapper> delProd(@Header("token") String token, @Path("param") String param);

    /**
     * The id is embedded in a JSON-like path segment, and the new quantity is sent as the wrapped
     * body.
     */
    @PUT("/bbt-api/v2/cart/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyProdNum(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<String> modifyQty);

}
