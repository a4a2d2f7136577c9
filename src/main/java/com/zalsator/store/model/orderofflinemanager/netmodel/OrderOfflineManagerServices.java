package com.zalsator.store.model.orderofflinemanager.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 线下订单管理
 * **/

public interface OrderOfflineManagerServices {

    /**
     * 获取订单列表
     * */
    @GET("/bbt-api/v2/offorder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> loadOfflineManagementOrders(@Header("token") String
                                                                        token, @Path("startTime") String startTime,
                                                                @Path("endTime") String endTime, @Path
                                                                        ("status") String status, @Path("keyword") String keyword,
                                                                @Path("pageSize") String pageSize, @Path("page") String page);

    /**
     * 获取订单列表
     */
    @GET("/bbt-api/v2/user/offorder/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> loadOfflineOrders(@Header("token") String
                                                                                     token, @Path("startTime") String startTime,
                                                                             @Path("endTime") String endTime, @Path
                                                                                     ("status") String status, @Path("keyword") String keyword,
                                                                             @Path("pageSize") String pageSize, @Path("page") String page);
    /**
     * 生成订单
     * */
    @POST("/bbt-api/v2/offorder")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> generateOrder(@Header("token") String token,
                                                               @Body NetReqBeanWrapper<ReqGenerateOfflineOrder>
                                                                       reqBean);
    /**
     * 订单详情
     * */
    @GET("/bbt-api/v2/offorder/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> orderDetail(@Header("token") String token,
                                                             @Path("id") String id);

    /**
     * 获取商品分类
     * */
    @GET("/bbt-api/v2/product/category")
    Call<NetListBeanWrapper<ProdCategoryBean>> getProdCategoryList(@Header("token") String token);
    /**
     * 修改线下订单状态
     * */
    @PUT("/bbt-api/v2/offorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrderStatus(@Header("token") String token, @Path("id") String id,
                                           @Body NetReqBeanWrapper<ReqModifyOfflineOrder> bean);
}
