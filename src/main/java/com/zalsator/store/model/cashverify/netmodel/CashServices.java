/*
 * Retrofit declarations for the cash endpoints: a filtered order list, order creation, order
 * status change, and the store cash summary, each sending the token as a header.
 */
package com.zalsator.store.model.cashverify.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CashServices
{
	/**
	 * Only the bare {name} tokens are path parameters; the surrounding braces and quotes are
	 * literal text, so the filters reach the server as a JSON-like object inside the URL, with
	 * each value URL-encoded by Retrofit's default path handling.
	 */
	@GET("/bbt-api/v2/cashOrder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\"," +
			"\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\",\"type\":\"{type}\"}")
	Call<NetListBeanWrapper<CashVerifyBean>> loadCashOrders(@Header("token") String token,
	                                                        @Path("startTime") String startTime,
	                                                        @Path("endTime") String endTime,
	                                                        @Path("status") String status,
	                                                        @Path("keyword") String keyword,
	                                                        @Path("pageSize") String pageSize,
	                                                        @Path("page") String page,
	                                                        @Path("type") String type);

	@POST("/bbt-api/v2/cashOrder")
	Call<NetBeanWrapper<CashVerifyBean>> generateCashOrder(
			@Header("token") String token, @Body NetReqBeanWrapper<CashVerifyBean> reqBean);

	/**
	 * The id is substituted into the same kind of literal object in the path, while the wrapped
	 * bean goes in the body.
	 */
	@PUT("/bbt-api/v2/cashOrder/status/{\"id\":\"{id}\"}")
	Call<NetBaseWrapper> modifyCashOrderStatus(
			@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<CashVerifyBean> reqBean);

	@GET("/bbt-api/v2/store/cash")
	Call<NetBeanWrapper<CashInfoBean>> cashInfo(@Header("token") String token);
}
