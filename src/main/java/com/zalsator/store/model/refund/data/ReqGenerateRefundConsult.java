package com.zalsator.store.model.refund.data;

/**
 * 发起退款协商
 */
public class ReqGenerateRefundConsult {
}
