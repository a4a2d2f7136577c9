/*
 * Declares the Retrofit payment endpoints: one GET reads payment availability for an order id and
 * type, one POST submits a payment body, and one GET reads the payment status for a bill. Each
 * sends the caller's token in the "token" header and returns a Call that the caller must execute
 * or enqueue.
 */
package com.zalsator.store.model.paymodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayServices {

    /**
     * Only {id} and {type} are placeholders; the rest of the segment is a literal JSON-style
     * object, so orderId "42" and orderType "1" yield /avail/{"id":"42","type":"1"} before URL
     * encoding.
     */
    @GET("/bbt-api/v2/pay/avail/{\"id\":\"{id}\",\"type\":\"{type}\"}")
    Call<NetBeanWrapper<PrePayInfoBean>> prePayInfo(@Header("token") String token,
                                                   @Path("id") String orderId,
                                                   @Path("type") String orderType);

    @POST("/bbt-api/v2/pay")
    Call<NetBeanWrapper<PayInfoBean>> pay(@Header("token") String token,
                                                     @Body NetReqBeanWrapper<ReqPay> reqBean);

    /**
     * The template keys are billId and payType, filled from orderId and payType.
     */
    @GET("/bbt-api/v2/pay/status/{\"billId\":\"{id}\",\"payType\":\"{type}\"}")
    Call<NetBaseWrapper> updatePayResult(@Header("token") String token,
                                         @Path("id") String orderId,
                                         @Path("type") String payType);
}
