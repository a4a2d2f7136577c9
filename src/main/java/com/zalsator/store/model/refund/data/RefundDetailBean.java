package com.zalsator.store.model.refund.data;

/**
 * 退款详情
 */
public class RefundDetailBean {
}
