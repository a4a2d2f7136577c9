/*
 * Read-only payment breakdown of an order, with the amounts and the type name kept as strings.
 * Nothing here assigns a field, so every getter returns null until the values are filled from
 * outside. Both online and offline order details reuse this class.
 */
package com.zalsator.store.model.ordermanager.data;

/**
 * 支付信息
 */
public class PayBean {

    private String balance;
    private String store;
    private String point;
    private String givenPoint;
    private String cash;
    private String bbtFee;
    private String typeName;

    public String getBalance() {
        return balance;
    }

    public String getStore() {
        return store;
    }

    public String getPoint() {
        return point;
    }

    public String getGivenPoint() {
        return givenPoint;
    }

    public String getCash() {
        return cash;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public String getTypeName() {
        return typeName;
    }
}
