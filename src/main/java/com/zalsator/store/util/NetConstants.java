/*
 * Holds network constants: the base URL is read once at class load from the system property
 * "api.base.url", falling back to a default; path pieces, the token header name, client and
 * version codes, and the result codes "0" success, "1002" bad verification code and "1003" expired
 * token.
 */
package com.zalsator.store.util;

/**
 * @desc 网络请求常量类
 */
public class NetConstants {

    //基本url
    public static final String API_BASE_URL = System.getProperty("api.base.url", "http://203.0.113.10");    //服务器
    public static final String URL_APPEND_API = "/bbt-api";

    //url上的版本号
    public static final String URL_APPEND_V2 = "/v2";

    public static final String REQUEST_HEADER_TOKEN = "token";
    public static final String REQUEST_HEADER_SOURCE_CODE = "0X010101";

    public static final String APP_CLIENT = "110";   //android
    public static final String APP_VERSION_V2 = "v2";

    public static final String REQUEST_TOKEN_FAIL = "1003";//token失效

    public static final String REQUEST_NET_SUCCESS = "0";
    public static final String REQUEST_AUTH_CODE_FAIL = "1002"; //验证码错误

}
