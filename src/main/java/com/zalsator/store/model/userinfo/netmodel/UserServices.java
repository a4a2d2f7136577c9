/*
 * Declares the Retrofit endpoints for user accounts: reading one user's details and a consumption
 * list, registering a user, and updating a user. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Every endpoint except registration carries the
 * token as a request header.
 */
package com.zalsator.store.model.userinfo.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserServices {

    /**
     * Only {id} is a placeholder here. The rest of the segment is a literal JSON-style object, so
     * the id ends up quoted inside it.
     */
    @GET("/bbt-api/v2/user/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<CustomerUser>> loadUserInfo(@Header("token") String token, @Path("id") String id);

    @GET("/bbt-api/v2/user/consume/{param}")
    Call<NetListBeanWrapper<MemberManageBean>> loadMemberManagerList(@Header("token") String token, @Path("param") String param);

    @POST("/bbt-api/v2/user")
    Call<NetBaseWrapper> registUser(@Body NetReqBeanWrapper<ReqRegistBean> user);

    @PUT("/bbt-api/v2/user")
    Call<NetBaseWrapper> modifyUserInfo(@Header("token") String token, @Body NetReqBeanWrapper<ReqModifyUserBean> user);

}
