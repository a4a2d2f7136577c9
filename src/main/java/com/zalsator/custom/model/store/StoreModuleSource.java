package com.zalsator.custom.model.store;

import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;

/**
 * Desc:附近商户成员仓库接口
 */

public interface StoreModuleSource {
    /**
     * 获取附近商户信息--产品类别
     */
    NetListBeanWrapper<StoreCategoryBean> loadStoreCateList() throws IOException;

    /**
     * 获取附近商户信息--商户列表
     */
    NetListBeanWrapper<StoreListBean> loadStoreList(ReqStoreListBean reqBean) throws IOException;

    /**
     * 获取附近商户信息--商户详情
     */
    NetBeanWrapper<StoreDetailBean> loadStoreDetail(String id) throws IOException;

    /**
     * 获取数据库中商品类别
     */
    NetListBeanWrapper<StoreCategoryBean> loadStoreCateListInDB() throws IOException;
}
