package com.zalsator.store.model.cashverify.data;

/**
 * 提现审核列表项
 */
public class CashVerifyBean {
}
