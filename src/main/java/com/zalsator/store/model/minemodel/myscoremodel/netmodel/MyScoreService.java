/*
 * Retrofit interface for the score, about, support and point-change endpoints; each method returns
 * a Call that the caller must execute. The point endpoints send the user token in a "token"
 * header, while about and support send none.
 */
package com.zalsator.store.model.minemodel.myscoremodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MyScoreService {
    /**
     * A leading slash makes Retrofit resolve each path from the host of the base URL, dropping any
     * path the base URL has.
     */
    @GET("/bbt-api/v2/point")
    Call<NetBeanWrapper<MyScoreBean>> getMyScoreInfo(@Header("token") String token);


    @GET("/bbt-api/v2/about")

    Call<NetBeanWrapper<SupportInfoBean>> getAboutUs();

    @GET("/bbt-api/v2/support")
    Call<NetBeanWrapper<SupportInfoBean>> getTechnicalSupport();

    @GET("/bbt-api/v2/point/changes/{\"type\":\"{type}\",\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<MyScoreListBean>> getScoreList(
            @Header("token") String token,
            @Path("type") String type, @Path("startTime") String startTime,
            @Path("endTime") String endTime, @Path("pageSize") String pageSize,
            @Path("page") String page);

    @POST("/bbt-api/v2/point/changes")
    Call<NetBaseWrapper> transferPoint(@Header("token") String token, @Body NetReqBeanWrapper<ReqTransferPoint> reqBean);
}
