/*
 * Declares the homepage data operations: a network load and a stored-copy load for banners and for
 * promotions, each returning a list wrapper and allowed to throw IOException.
 */
package com.zalsator.custom.model.homepage;

import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;

public interface HomepageModuleSource {
    NetListBeanWrapper<BannerBean> loadBanner() throws IOException;
    NetListBeanWrapper<BannerBean> loadBannerInDB() throws IOException;
    NetListBeanWrapper<PromotionBean> loadPromotion() throws IOException;
    NetListBeanWrapper<PromotionBean> loadPromotionInDB() throws IOException;
}
