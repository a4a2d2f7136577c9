package com.zalsator.store.model.refund.data;

/**
 * 退款列表项
 */
public class RefundItemBean extends RefundBean {
}
