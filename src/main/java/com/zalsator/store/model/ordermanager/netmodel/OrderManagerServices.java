/*
 * Declares the Retrofit HTTP endpoints for orders and shipping: listing and fetching orders,
 * changing an order's status, placing an order, listing shipping companies and fetching shipping
 * details. Every method sends the token in a header named token and returns a Retrofit Call, which
 * does nothing until it is executed or enqueued. Lookup values go into the URL path inside a
 * literal JSON-shaped segment, while the status change and new-order calls send a request wrapper
 * as the body.
 */
package com.zalsator.store.model.ordermanager.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit treats a brace pair as a placeholder only when the name inside starts with a letter, so
 * the JSON braces and quotes stay literal and only names like {id} are filled in. Path values are
 * URL-encoded, so a keyword of "a b" becomes a%20b. The leading slash resolves each path against
 * the host root, which drops any path part of the base URL.
 */
public interface OrderManagerServices {

    /**
     * 获取订单列表，查询条件以JSON形式放在路径中
     */
    @GET("/bbt-api/v2/onorder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderManagerStoreBean>> loadOrders(@Header("token") String token, @Path("startTime") String startTime,
                                                               @Path("endTime") String endTime,
                                                               @Path("status") String status,
                                                               @Path("keyword") String keyWord,
                                                               @Path("pageSize") String pageSize,
                                                               @Path("page") String page);

    /**
     * 根据订单ID获取订单详情
     */
    @GET("/bbt-api/v2/onorder/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderDetailBean>> orderDetail(@Header("token") String token, @Path("id") String id);

    /**
     * 修改订单状态
     */
    @PUT("/bbt-api/v2/onorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrderStatus(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<ReqModifyOrder> req);

    /**
     * 取出物流公司列表
     */
    @GET("/bbt-api/v2/shipcomp/list/")
    Call<NetListBeanWrapper<ShipCompBean>> loadShipCompList(@Header("token") String token);

    /**
     * 根据订单ID获取物流信息
     */
    @GET("/bbt-api/v2/ship/url/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<ShipBean>> loadShipDetail(@Header("token")String token, @Path("id")String id);

    /**
     * 下单
     */
    @POST("/bbt-api/v2/onorder")
    Call<NetBeanWrapper<OrderDetailBean>> generateOrder(@Header("token")String token, @Body NetReqBeanWrapper<ReqGenerateOrder> bean);
}
