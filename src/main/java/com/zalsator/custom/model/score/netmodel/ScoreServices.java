package com.zalsator.custom.model.score.netmodel;

import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.store.model.NetBeanWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Desc:积分相关的Retrofit Service
 */

public interface ScoreServices {
    /**
     * 构建 获取手续费信息的 call
     *
     * @param token  身份令牌
     * @param amount 金额
     * @param type   类型
     * @return 获取手续费信息 call
     */
    @GET("/bbt-api/v2/fee/{\"amount\":\"{amount}\",\"type\":\"{type}\"}")
    Call<NetBeanWrapper<FeeInfoBean>> getFeeInfo(@Header("token") String token, @Path("amount") String amount, @Path("type") String type);
}
