/*
 * Read-only holder for the bank name and card number a withdrawal goes to; no setter or
 * constructor in it assigns either field.
 */
package com.zalsator.store.model.cashverify.data;

/**
 * 提现信息：提现到的银行卡
 */
public class CashInfoBean {

    private String bankName;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
