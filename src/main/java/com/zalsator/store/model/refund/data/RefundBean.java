/*
 * Describes one refund for one store, with its order id, time, amount and reason. It reuses the
 * order module's status type and product beans, so a refund displays the same way as an order. All
 * fields are read-only here.
 */
package com.zalsator.store.model.refund.data;

import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.List;

/**
 * 退款单(按门店)
 */
public class RefundBean {

    private String id;
    private String orderId;
    private String time;
    private String price;
    private String reason;
    /**
     * This reuses the OrderStatus type nested in OrderManagerStoreBean rather than a
     * refund-specific type.
     */
    private OrderManagerStoreBean.OrderStatus status;
    /**
     * The list may be null.
     */
    private List<OrderManagerProdBean> productList;

    public RefundBean() {
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public OrderManagerStoreBean.OrderStatus getStatus() {
        return status;
    }

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }
}
