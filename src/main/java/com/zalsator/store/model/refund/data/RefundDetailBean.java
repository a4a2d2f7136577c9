/*
 * Refund detail model that adds a delivery address and a payment record to the fields inherited
 * from RefundBean, exposed read-only through getters.
 */
package com.zalsator.store.model.refund.data;

import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.PayBean;

/**
 * 退款详情
 */
public class RefundDetailBean extends RefundBean {

    private OrderDetailBean.AddrBean addr;
    private PayBean pay;

    public OrderDetailBean.AddrBean getAddr() {
        return addr;
    }

    public PayBean getPay() {
        return pay;
    }
}
