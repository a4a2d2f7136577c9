/*
 * Declares the Retrofit HTTP endpoints for refund management: listing refunds, fetching a refund's
 * detail, updating a status, listing negotiation records, and submitting a refund, a negotiation
 * or an appeal. Each method sends the caller's token in a "token" header and returns an unexecuted
 * Call, so nothing is sent until the caller executes or enqueues it. The read endpoints encode
 * their parameters in the URL path, while the write endpoints send a request bean wrapped in
 * NetReqBeanWrapper as the body.
 */
package com.zalsator.store.model.refund.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.model.refund.data.RefundDetailBean;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;
import com.zalsator.store.model.refund.data.ReqModifyRefund;
import com.zalsator.store.model.refund.data.ReqRefundAppeal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Every path starts with '/', so Retrofit resolves it against the host root and ignores any path
 * segment in the base URL.
 */
public interface RefundManagerServices {

    /**
     * The path embeds a JSON-like object. Retrofit substitutes only the {name} placeholders,
     * URL-encoding each value, and leaves the outer braces and quotes as literal text. Every
     * argument is a String, so page numbers appear quoted, and the statusMulti argument fills the
     * status placeholder.
     */
    @GET("/bbt-api/v2/refund/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\"," +
            "\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<RefundItemBean>> loadRefunds(@Header("token") String token,
                                                         @Path("startTime") String startTime,
                                                         @Path("endTime") String endTime,
                                                         @Path("status") String statusMulti,
                                                         @Path("keyword") String keyword,
                                                         @Path("pageSize") String pageSize,
                                                         @Path("page") String page);

    /**
     * For example, an id of "42" gives the path /bbt-api/v2/refund/{"id":"42"}, with the braces
     * and quotes percent-encoded when the request is sent.
     */
    @GET("/bbt-api/v2/refund/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<RefundDetailBean>> reFundDetail(@Header("token") String token,
                                                        @Path("id") String id);

    /**
     * The id travels in the path object, while the wrapped ReqModifyRefund is serialized as the
     * PUT request body.
     */
    @PUT("/bbt-api/v2/onorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrderStatus(@Header("token") String token,
                                       @Path("id") String id,
                                       @Body() NetReqBeanWrapper<ReqModifyRefund> reqModifyRefund);

    // region 退款协商

    @GET("/bbt-api/v2/refund/negotiation/{\"id\":\"{id}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<RefundConsultBean>> loadRefundConsults(@Header("token") String token,
                                                                           @Path("id") String id,
                                                                           @Path("pageSize") String pageSize,
                                                                           @Path("page") String page);

    // endregion

    // region 退款申请

    // 发起退款申请
    @POST("/bbt-api/v2/refund")
    Call<NetBaseWrapper> generateRefund(@Header("token") String token,
                                        @Body() NetReqBeanWrapper<ReqGenerateRefund> reqGenerateRefund);

    // 发起协商
    @POST("/bbt-api/v2/refund/negotiation")
    Call<NetBaseWrapper> generateRefundConsult(@Header("token") String token,
                                               @Body() NetReqBeanWrapper<ReqGenerateRefundConsult> reqGenerateRefund);

    // 发起仲裁
    @POST("/bbt-api/v2/appeal")
    Call<NetBaseWrapper> generateRefundAppeal(@Header("token") String token,
                                               @Body() NetReqBeanWrapper<ReqRefundAppeal> reqRefundAppeal);
    // endregion
}
