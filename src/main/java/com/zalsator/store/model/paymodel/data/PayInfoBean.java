/*
 * Holds the third-party payment parameters returned after a payment request: one nested bean for
 * Alipay and one for WeChat Pay, each a read-only set of strings. No field is assigned here, so
 * the getters return null until filled from outside, and either nested bean may be absent. The
 * toString methods chain, with the outer one concatenating each nested bean's own toString.
 */
package com.zalsator.store.model.paymodel.data;

/**
 * 付款请求后返回的第三方支付信息
 */
public class PayInfoBean {

    /**
     * 支付宝支付信息
     */
    private AlipayBean alipay;
    /**
     * 微信支付信息
     */
    private WechatpayBean wechatpay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public WechatpayBean getWechatpay() {
        return wechatpay;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on each nested bean or prints null when it is absent. An
        // empty instance therefore prints PayInfoBean{alipay=null, wechatpay=null}.
        return "PayInfoBean{" +
                "alipay=" + alipay +
                ", wechatpay=" + wechatpay +
                '}';
    }

    public static class AlipayBean {

        /**
         * 签名后的订单信息
         */
        private String sign;
        private String out_trade_no;
        private String money;
        private String timeStamp;

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMoney() {
            return money;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field shows as 'null' and stays
            // distinct from an empty string shown as ''.
            return "AlipayBean{" +
                    "sign='" + sign + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", money='" + money + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    '}';
        }
    }

    public static class WechatpayBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String nonce_str;
        private String timeStamp;
        private String sign;
        /**
         * 附加数据
         */
        private String attach;
        /**
         * Like the other fields, money is a string, and this class does no parsing.
         */
        private String money;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getAttach() {
            return attach;
        }

        public String getMoney() {
            return money;
        }

        @Override
        public String toString() {
            // Prints all nine fields in declaration order, each quoted the same way as in
            // AlipayBean.
            return "WechatpayBean{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", attach='" + attach + '\'' +
                    ", money='" + money + '\'' +
                    '}';
        }
    }
}
