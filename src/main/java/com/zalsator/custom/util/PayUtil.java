/*
 * Holds the app ID used to create and register the WeChat API.
 */
package com.zalsator.custom.util;

public class PayUtil {
    //微信支付
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
