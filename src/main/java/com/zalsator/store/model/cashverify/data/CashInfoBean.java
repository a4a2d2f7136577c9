package com.zalsator.store.model.cashverify.data;

/**
 * 提现信息
 */
public class CashInfoBean {
}
