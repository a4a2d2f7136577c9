package com.zalsator.store.model.loginmodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.loginmodel.data.RefreshTokenBean;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 登录模块Services
 */

public interface LoginServices {


    /**
     * 客户端登录
     * @param reqBean
     * @return
     */
    @POST("/bbt-api/v2/user/login")
    Call<NetBeanWrapper<TokenUserDBBean>> loginClient(@Body NetReqBeanWrapper<ReqUserBean> reqBean) ;


    /**
     *查询手机号是否 存在
     * @param phone 手机号
     * @return
     */
    @GET("/bbt-api/v2/user/list/{\"login\":\"{login}\"}")
    Call<NetListBeanWrapper<ReqUserBean>> isPhoneExist(@Path("login") String phone);

    /**
     * 查询用户信息
     * @param token 返回登录信息中的token
     * @param id 返回登录信息中的userId
     * @return
     */
    @GET("/bbt-api/v2/user/{id:\"{id}\"}")
    Call<NetBeanWrapper<UserInfoBean>> getUserInfo(@Header("token") String token, @Path("id") String id);


    /**
     * 注销客户端用户
     * token 登录返回的token
     * @return
     */
    @DELETE("/bbt-api/v2/user/login")
    Call<NetBaseWrapper> logOut(@Header("token") String token);

    /**
     * 修改密码
     * @param token 返回登录信息中的token
     * @param type 1:修改登陆密码(重置) 2:修改支付密码(重置)
     * @param phone 手机号
     * @param reqBean 参数类
     * @return
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> modifyPassword(@Header("token") String token, @Path("type") String type, @Path("phone") String phone, @Body NetReqBeanWrapper<ReqPasswordBean> reqBean);

    /**
     * 修改密码(无token)
     * @param type 1:修改登陆密码(重置) 2:修改支付密码(重置)
     * @param phone 手机号
     * @param reqBean 参数类
     * @return
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> modifyPassword(@Path("type") String type, @Path("phone") String phone, @Body NetReqBeanWrapper<ReqPasswordBean> reqBean);



    /**
     * 客户端获取token
     * @param authcode 授权码
     * @return
     */
    @POST("/bbt-api/v2/token")
    Call<NetBeanWrapper<RefreshTokenBean>> getToken(@Header("authcode") String authcode);


    /**
     * 获取验证码(有token时传token)
     * @param type 类型
     * @param phone 手机号
     * @return
     */
    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> getVericationCode(@Path("type") String type, @Path("phone") String phone);

    /**
     * 获取验证码(有token时传token)
     * @param token token
     * @param type 类型
     * @param phone 手机号
     * @return
     */
    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> getVericationCode(@Header("token") String token, @Path("type") String type, @Path("phone") String phone);


    /**
     * 校验验证码是否有效(有token时传token)
     * @param type 类型
     * @param phone 手机号
     * @param code 验证码
     * @return
     */
    @GET("/bbt-api/v2/vcode/avail/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> verifyVericationCode(@Path("type") String type, @Path("phone") String phone, @Path("code") String code);


    /**
     * 校验验证码是否有效(有token时传token)
     * @param token token
     * @param type 类型
     * @param phone 手机号
     * @param code 验证码
     * @return
     */
    @GET("/bbt-api/v2/vcode/avail/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> verifyVericationCode(@Header("token") String token, @Path("type") String type, @Path("phone") String phone, @Path("code") String code);


    /**
     * 修改用户支付密码
     * @param token 返回登录信息中的token
     * @param reqBean 参数类
     * @return
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"2\"}")
    Call<NetBaseWrapper> modifyPayPassword(@Header("token") String token ,@Body NetReqBeanWrapper<ReqPasswordBean> reqBean);


}
