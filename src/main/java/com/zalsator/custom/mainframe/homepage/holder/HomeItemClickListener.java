/*
 * Callbacks that homepage rows report taps through. Each list callback passes the tapped item's
 * position and its bean, the promotion callback passes only the bean, and onLookMoreClick passes
 * nothing.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

public interface HomeItemClickListener {
    /**
     * 查看更多商品
     */
    void onLookMoreClick();

    /**
     * 点击空位
     */
    void onPromotionItemClick(PromotionBean promotionBean);

    /**
     * 附近店铺列表点击事件
     */
    void onNearbyStoreItemClick(int position, StoreListBean storeListBean);

    /**
     * 推荐商品列表指定条目点击事件
     */
    void onProdItemClick(int position, ProdManagerBean prodManagerBean);

    /**
     * 指定Banner条目点击事件
     * @param position 指定条目的下标
     */
    void onBannerItemClick(int position, BannerBean bannerBean);
}
