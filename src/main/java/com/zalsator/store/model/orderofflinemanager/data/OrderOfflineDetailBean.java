/*
 * Read-only detail of an offline order. It holds the customer name and phone, price, times, amount
 * due, a check flag and reject reason, and nested status, product and payment parts. The payment
 * part reuses PayBean from the online order package. Nothing here assigns a field, so every getter
 * returns null until filled from outside.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import com.zalsator.store.model.ordermanager.data.PayBean;

/**
 * 线下订单详情
 */
public class OrderOfflineDetailBean {

    private String id;
    private String name;
    private String phone;
    private String price;
    private String time;
    private String verifyTime;
    private String needPay;
    private String checkFlag;
    private String rejectReason;
    private StatusBean status;
    private ProductBean product;
    private PayBean pay;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public String getNeedPay() {
        return needPay;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public StatusBean getStatus() {
        return status;
    }

    public ProductBean getProduct() {
        return product;
    }

    public PayBean getPay() {
        return pay;
    }

    /**
     * 订单状态
     */
    public static class StatusBean {

        /**
         * Unlike the list item's StatusBean, this one carries the status id as well as the name.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 下单商品
     */
    public static class ProductBean {

        /**
         * Product data is flattened to strings. sales is text, not a number, so callers must parse
         * it for any arithmetic.
         */
        private String name;
        private String sales;
        private String type;
        private String typeName;

        public String getName() {
            return name;
        }

        public String getSales() {
            return sales;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
