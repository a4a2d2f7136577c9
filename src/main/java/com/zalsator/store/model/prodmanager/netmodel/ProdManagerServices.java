/*
 * Declares the Retrofit endpoints for product data. Each method returns an unexecuted Call, sends
 * the session token in a "token" header, and puts its filter into the URL path as JSON-like text
 * rather than a query string. The three list methods share one path and differ only in how the
 * path segment is built and in which bean type the body is converted into.
 */
package com.zalsator.store.model.prodmanager.netmodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ProdManagerServices {

    /**
     * 商品列表查询
     */
    @GET("/bbt-api/v2/product/list/{param}")
    Call<NetListBeanWrapper<ProdManagerBean>> loadProdManagerList(@Header("token") String token , @Path("param") String param);

    /**
     * 门店首页关联推荐藏品列表查询
     */

    @GET("/bbt-api/v2/product/list/{param}")
    Call<NetListBeanWrapper<ProdManagerDBBean>> loadHomepageRecommendList(@Header("token") String token, @Path("param") String param);

    /**
     * 商品列表查询
     */
    @GET("/bbt-api/v2/product/list/{\"id\":\"{id}\",\"name\":\"{name}\",\"image\":\"{image}\",\"storeDecription\":\"{storeDecription}\",\"price\":\"{price}\",\"sales\":\"{sales}\",\"qrCode\":\"{qrCode}\",\"status\":\"{status}\"}")
    Call<NetListBeanWrapper<ProdManagerBean>> loadProdManagerList(@Header("token") String token , @Path("id") String id, @Path("name") String name,@Path("image") String image
    ,@Path("storeDecription") String storeDecription,@Path("price") String price,@Path("sales") String sales,@Path("qrCode") String qrCode,@Path("status") String status);

    /**
     * 商品详情查询
     */
    @GET("/bbt-api/v2/product/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<ProdDetailBean>> prodDetail(@Header("token") String token , @Path("id") String id);

}
