/*
 * Contract for order management data: listing, status changes, detail, creation, shipping detail
 * and the shipping company list. Each method reports network trouble by throwing IOException and
 * otherwise returns a response wrapper.
 */
package com.zalsator.store.model.ordermanager;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;

public interface OrderManagerModuleSource {

    NetListBeanWrapper<OrderManagerStoreBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    NetBaseWrapper modifyOrderStatus(String id, ReqModifyOrder reqBean) throws IOException;

    NetBeanWrapper<OrderDetailBean> orderDetail(String orderId) throws IOException;

    /**
     * Declares only the base wrapper type; implementations may narrow it, as the repository does,
     * but callers through this interface must cast to reach payload data.
     */
    NetBaseWrapper generateOrder(ReqGenerateOrder reqBean) throws IOException;

    NetBeanWrapper<ShipBean> loadShipDetail(String id) throws IOException;

    NetListBeanWrapper<ShipCompBean> loadShipCompList() throws IOException;
}
