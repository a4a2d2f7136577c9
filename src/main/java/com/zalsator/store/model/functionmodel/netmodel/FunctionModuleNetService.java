/*
 * Declares the Retrofit endpoints for function modules, which ServiceGenerator turns into an
 * implementation. Both endpoints send the session token in a "token" header.
 */
package com.zalsator.store.model.functionmodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** 功能模块网络服务接口
 */
public interface FunctionModuleNetService {

    @GET("/bbt-api/v2/portal/list")
    Call<NetListBeanWrapper<FunctionModuleBean>> getFunctionModules(@Header("token") String token);

    /**
     * Only the inner {id} is a Retrofit path parameter; the braces and quotes around it are
     * literal path text. The status bean travels in the body wrapper.
     */
    @PUT("/bbt-api/v2/portal/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyFunctionStatus(@Header("token")String token, @Path("id")String id, @Body NetReqBeanWrapper<ReqFuncStatusBean> reqWrapper);
}
