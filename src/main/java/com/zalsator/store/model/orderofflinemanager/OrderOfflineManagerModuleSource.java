/*
 * Declares the six offline-order operations implemented by OrderOfflineManagerModuleRepository,
 * each a blocking network call that reports transport failure as IOException, so callers must run
 * them off the main thread and handle that exception.
 */
package com.zalsator.store.model.orderofflinemanager;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;

/**
 * OrderOfflineManager数据源接口类
 */

public interface OrderOfflineManagerModuleSource {

    NetListBeanWrapper<OrderOfflineManagerItemBean> loadOrderList(ReqOrderManagerListBean reqOrderManagerListBean) throws IOException;

    NetBeanWrapper<OrderOfflineDetailBean> generateOrder(ReqGenerateOfflineOrder reqBean) throws IOException;

    /**
     * Takes the same request type as loadOrderList but targets the management list.
     */
    NetListBeanWrapper<OrderOfflineManagerItemBean> loadManageOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    NetBeanWrapper<OrderOfflineDetailBean> orderDetail(String id) throws IOException;

    /**
     * The order id and the modification body are given separately.
     */
    NetBaseWrapper modifyOrderStatus(String id, ReqModifyOfflineOrder reqBean) throws IOException;

    NetListBeanWrapper<ProdCategoryBean> getProdCategoryList() throws IOException;
}
