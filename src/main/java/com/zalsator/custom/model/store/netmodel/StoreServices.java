package com.zalsator.custom.model.store.netmodel;

import com.zalsator.custom.model.store.data.StoreCategoryDBBean;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Desc:附近商户的Retrofit Service
 */
public interface StoreServices {

    //获取商户类别
    @GET("/bbt-api/v2/store/category")
    Call<NetListBeanWrapper<StoreCategoryDBBean>> loadStoreCateList();

    //获取商户列表
    @GET("/bbt-api/v2/store/list/{param}")
    Call<NetListBeanWrapper<StoreListBean>> loadStoreList(@Path("param") String param);

    //获取商户详情
    @GET("/bbt-api/v2/store/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<StoreDetailBean>> loadStoreDetail(@Path("id") String id);
}
