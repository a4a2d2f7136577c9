/*
 * Declares the Retrofit endpoints for a user's saved addresses and for administrative-division
 * lookups. Each method returns an unexecuted Call and sends the caller's token in a "token"
 * header. Add and modify send a ReqAddAddress inside a NetReqBeanWrapper body. Modify, delete,
 * single-address lookup and division lookup put the id into a path segment shaped like a JSON
 * object.
 */
package com.zalsator.custom.model.address.netmodel;

import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.AdministrativeDivisionsBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The id path template wraps the value in literal quotes and braces, so id 42 yields a segment of
 * the form {"id":"42"}. loadAdministrativeDivisions sends its type argument in that same id slot.
 */
public interface AddressServices {

    //新增地址
    @POST("/bbt-api/v2/user/addr")
    Call<NetBaseWrapper> addAddress(@Header("token") String token, @Body NetReqBeanWrapper<ReqAddAddress> addAddressBody);

    //修改地址
    @PUT("/bbt-api/v2/user/addr/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyAddress(@Header("token") String token, @Path("id") String addId, @Body NetReqBeanWrapper<ReqAddAddress> addAddressBody);

    //删除地址
    @DELETE("/bbt-api/v2/user/addr/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> delAddress(@Header("token") String token, @Path("id") String id);

    //获取地址列表
    @GET("/bbt-api/v2/user/addr/list")
    Call<NetListBeanWrapper<AddressBean>> loadAddressList(@Header("token") String token);

    //获取地址详情
    @GET("/bbt-api/v2/user/addr/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<AddressBean>> loadAddress(@Header("token") String token, @Path("id") String id);

    //获取行政区域列表
    @GET("/bbt-api/v2/adminUnit/{\"id\":\"{id}\"}")
    Call<NetListBeanWrapper<AdministrativeDivisionsBean>> loadAdministrativeDivisions(@Header("token") String token, @Path("id") String type);
}
