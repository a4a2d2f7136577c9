/*
 * Callbacks the adapter fires when the user taps parts of the store info row or a product row.
 */
package com.zalsator.custom.appendplug.store.detail;

import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

public interface StoreDetailListener {
    // 查看大图
    void onClickImage(StoreDetailBean storeDetailBean);
    // 地址
    void onClickAddr(StoreDetailBean storeDetailBean);
    // 全景
    void onClickPanorama(StoreDetailBean storeDetailBean);
    // 电话
    void onClickPhone(StoreDetailBean storeDetailBean);
    // 产品点击
    void onItemClick(ProdManagerBean prodManagerBean);
}
