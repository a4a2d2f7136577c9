package com.zalsator.store.model.refund.data;

/**
 * 退款申诉
 */
public class ReqRefundAppeal {
}
