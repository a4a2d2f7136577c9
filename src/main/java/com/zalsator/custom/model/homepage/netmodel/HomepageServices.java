/*
 * Declares two Retrofit GET endpoints, one for banners and one for promotions, each returning a
 * call whose body is converted into a list wrapper of its bean type.
 */
package com.zalsator.custom.model.homepage.netmodel;

import com.zalsator.custom.model.homepage.data.BannerDBBean;
import com.zalsator.custom.model.homepage.data.PromotionDBBean;
import com.zalsator.store.model.NetListBeanWrapper;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HomepageServices {
    @GET("/bbt-api/v2/banner")
    Call<NetListBeanWrapper<BannerDBBean>> loadBanner();

    @GET("/bbt-api/v2/promotion")
    Call<NetListBeanWrapper<PromotionDBBean>> loadPromotion();

}
