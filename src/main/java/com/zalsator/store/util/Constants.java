/*
 * Gathers the app's shared literals in one static class. It holds int request and result codes,
 * string key names for extras, bundles and tags (mostly equal to their own identifiers), and short
 * numeric string codes for order states, payment and order types, sort orders, levels, sex and
 * read flags. Nothing is computed here; other classes compare incoming strings against these with
 * equals, as LevelUtil does with the level codes. Most fields are final, but several are plain
 * static fields that any class can reassign at run time, and every later reader then sees the new
 * value.
 */
package com.zalsator.store.util;

public final class Constants {
    /**
     * Relative directory names end in a slash so a file name can be appended directly, e.g.
     * HEAD_PATH + "x" + IAMGE_SUFFIX_JPG gives "head/x.jpg".
     */
    public static final String FILE_PATH = "files/";
    public static final String HEAD_PATH = "head/";
    public static final String CAMERA_PATH = "cameras/";
    public static final String IAMGE_SUFFIX_JPG = ".jpg";

    /**
     * All REQUEST_, RESULT_ and RESPONSE_ codes in this class, with CONSULT_ACTIVITY_REQUEST_CODE,
     * FROM_CONFIRM_ORDER and the sex and product category pairs further down, cover 11 to 45 with
     * each value used exactly once, so a received code maps back to a single constant; a new code
     * needs a number outside that range.
     */
    public static final int REQUEST_FROM_ADDR_LIST = 34;
    public static final int REQUEST_FROM_CONFIRM_ORDER = 36;
    public static final int FROM_CONFIRM_ORDER = 37;
    public static final int RESULT_FROM_ADDR_LIST = 38;
    public static final int REQUEST_FROM_SHOPPING_CART = 39;
    public static final int RESULT_FROM_EDIT_ADDR = 35;

    /**
     * Not final, unlike its neighbours: any class may reassign this pair, and every later reader
     * sees the new number.
     */
    public static int REQUEST_TO_REJECT = 18;
    public static int RESULT_FROM_REJECT = 19;
    public static final int REQUEST_TO_CHECK_RESULT = 20;
    public static final int RESULT_FROM_CHECK_RESULT = 21;
    public static final int REQUEST_TO_ORDER_PAY = 22;
    public static final int RESULT_FROM_ORDER_PAY = 23;
    public static final int RESULT_FROM_SET_SEX = 25;
    public static final int RESULT_FROM_CAMERA = 26;
    public static final int RESULT_FROM_GALLERY = 27;
    public static final int REQUEST_TO_SET_NICKNAME = 30;
    public static final int RESULT_FROM_SET_NICKNAME = 31;
    public static final int REQUEST_FROM_REGISTGER = 32;
    public static final int RESULT_FROM_SCAN = 33;
    public static final int REQUEST_TO_LOGIN = 28;
    public static final int RESULT_FROM_LOGIN = 29;
    public static final int REQUEST_FROM_LOTISTICS_LIST = 12;
    public static final int RESPONSE_FROM_LOTISTICS_LIST = 13;
    public static final int CONSULT_ACTIVITY_REQUEST_CODE = 11;
    public static final int REQUEST_FROM_INPUT_LOGISTICS_INFO = 14;
    public static final int RESPONSE_FROM_INPUT_LOGISTICS_INFO = 15;
    public static final int RESULT_FROM_ORDER_DETIAL = 42;
    public static final int REQUEST_TO_ORDER_DETIAL = 41;
    public static final int RESULT_FROM_CREATE_CONSULT = 40;
    public static final int RESULT_FROM_PROD_DETAIL = 43;

    public static final int REQUEST_TO_SET_NAME = 44;
    public static final int RESULT_FROM_SET_NAME = 45;

    public static final String BLANK = "";

    /**
     * Not final, so the key name can be changed at run time for every reader.
     */
    public static String VERIFICATION_CODE = "VERIFICATION_CODE";

    /**
     * Type codes "1" to "6" select the password or registration flow; the same strings mean other
     * things in later families, so compare only within the family the value arrives in.
     */
    public static final String FORGET_PASSWORD_TYPE = "1";//忘记密码类型
    public static final String CHANGE_PASSWORD_TYPE = "2";//修改密码类型
    public static final String C_FORGET_PASSWORD_TYPE = "3";//顾客忘记密码类型
    public static final String C_CHANGE_PASSWORD_TYPE = "4";//顾客修改密码
    public static final String CHANGE_PAY_PASSWORD_TYPE = "5";//修改支付密码
    public static final String C_REGISTER_TYPE = "6";//顾客注册

    /**
     * The int 20 and the string LIST_ITEM_LIMIT are independent; LoadMoreUtils parses the string,
     * not this int.
     */
    public static int LIST_ITEM_LIMIT_INT = 20;
    /**
     * Parsed with Integer.valueOf by LoadMoreUtils.isCanLoadMore: a page of 20 items gives 20 >=
     * 1000000, which is false, so loading more is offered only once a list reaches a million
     * items. Since it is not final, a reassigned value applies on the next check, and a
     * non-numeric value makes that parse throw NumberFormatException.
     */
    public static String LIST_ITEM_LIMIT = "1000000";
    /**
     * Page numbering starts at "1" and, like the limit, is kept as a string.
     */
    public static String LIST_PAGE_START = "1";

    public static final String LOGIN_TAG = "LOGIN_TAG";

    /**
     * Scan-source codes 1 and 2 form their own family and reuse small numbers that the request
     * codes avoid.
     */
    public static final int SCAN_FROM_REGISTER = 1;
    public static final String SCAN_TAG = "SCAN_TAG";
    public static final String SCAN_CODE = "SCAN_CODE";
    public static final String CHANGE_PASSWORD_TAG = "CHANGE_PASSWORD_TAG";
    public static final int SCAN_FROM_HOMEPAGE = 2;

    //二维码类型
    public static final String QRCODE_TYPE_STORE = "1";
    /**
     * QR code types run "1" store, "2" customer, "3" product.
     */
    public static final String QRCODE_TYPE_CUSTOMER = "2";
    public static final String QRCODE_TYPE_PROD = "3";

    /**
     * PAY_INFO_TYPE is the key and the next four constants are its values; CREATE_ORDER_TYPE below
     * has the same key-plus-values shape, and both use "1" to "3", so a bare "2" means an online
     * order under one key and a store-created customer order under the other.
     */
    public static final String PAY_INFO_TYPE = "payType";
    public static final String PAY_INFO_TOPUP = "1";//1充值 2用户下单 3门店下单信息
    public static final String PAY_INFO_ONLINE_PAYORDER = "2";//在线订单
    public static final String PAY_INFO_STORE_CREATE_ORDER = "3";//门店给用户创建的订单
    public static final String PAY_INFO_CUSTOMER_CREATE_ORDER = "4";//客户给自己创建的订单
    public static final String CREATE_ORDER_TYPE = "orderType";
    public static final String CREATE_ORDER_STORE = "1";//门店线下订单
    public static final String CREATE_ORDER_STORE_CUSTOMER = "2";   //门店创建客户订单
    public static final String CREATE_ORDER_CUSTOMER_PROD = "3";    //客户从产品页面自己创建的订单
    /**
     * Single-character separators; BACK_SLASH holds one backslash because the literal escapes it.
     */
    public static final String SLASH = "/";
    public static final String BACK_SLASH = "\\";
    public static final String VERTICALLINE = "|";    //竖线|
    public static final String LINE = "-";    //连接线-
    public static final String UNDERLINE = "_";    //下划线_
    public static final String SPACE = " "; //空格
    public static final String SINGLE_QUOTES = "'";    //单引号'
    public static final String COMMA = ",";    //逗号,
    public static final String SIGN_EQUAL = "=";    //等号=
    /**
     * Four-star mask and reassignable; STAR beside it is a final three-star mask, so the two
     * differ in length.
     */
    public static String SCERET = "****";
    public static final String STAR = "***";
    public static final String CHANGE_LOGIN_PASSWORD = "1";
    public static final String CHANGE_PAY_PASSWORD = "2";
    public static final String PAY_FALIURE_ERROR_COOD = "3003";

    public static final String PAY_REULST_TITLE1 = "PAY_REULST_TITLE1";
    public static final String PAY_REULST_TITLE2 = "PAY_REULST_TITLE2";
    public static final String PAY_REULST_TITLE3 = "PAY_REULST_TITLE3";
    public static final String PAY_REULST_TITLE4 = "PAY_REULST_TITLE4";

    /**
     * Payment-source ints 2 to 4; this family defines no value 1.
     */
    public static final int C_PAY_TYPE_FROM_SCAN_STORE = 2;
    public static final int C_PAY_TYPE_FROM_SCAN_PROD = 3;
    public static final int C_PAY_TYPE_FROM_CONFIRM_ORDER = 4;

    public static final String ORDER_ALL = "";   //全部
    /**
     * Order status codes rise in tens from "10" (awaiting payment) to "80" (cancelled), following
     * the order of the comments; they are strings, so compare them with equals, not numerically.
     */
    public static final String ORDER_OBLIGATION = "10";   //待付款
    public static final String ORDER_FOR_SEND = "20";  //待发货
    public static final String ORDER_IS_FOR_RECEIVE = "30";  //待收货
    public static final String ORDER_FOR_RECEIVE = "40"; //待签收
    public static final String ORDER_HAVE_RECEIVE = "50";//已签收
    public static final String ORDER_AFTER_SALE = "60"; //售后 待审核
    public static final String ORDER_OVER = "70";//已完成
    public static final String ORDER_HAVE_CANCEL = "80";//已取消

    public static final String VIEWPAGER_TITLE = "title";
    public static final String VIEWPAGER_TYPE = "type";

    public static final String STORE_CATEGORY_TAG = "STORE_CATEGORY_TAG";
    public static final String STORE_ALL_CATEGORY_TAG = "STORE_ALL_CATEGORY_TAG";

    //分类 1 门店 2 产品 3 活动
    public static final String BANNER_CLASSIFY_TYPE = "1";
    public static final String BANNER_PRODUCT_TYPE = "2";

    //费码
    public static final String SCORE_FEE_TYPE = "1";

    //门店列表分类
    public static final String STORE_LIST_NORMAL = "1";
    /**
     * Store list kinds run "1" normal, "2" boutique, "3" favourites, "4" promotion.
     */
    public static final String STORE_LIST_BOUTIQUE = "2";
    public static final String STORE_LIST_FAV = "3";
    public static final String STORE_LIST_PROMOTION = "4";

    public static final String CHECK_RESULT_DESC = "CHECK_RESULT_DESC";
    public static final String INPUT_LOGISTICS_ORDER_ID = "INPUT_LOGISTICS_ORDER_ID";

    // token过期
    public static final String AUTHCODE_ERROR = "AUTHCODE_ERROR";

    public static final String INPUT_PHONE_ACTIVITY_TITLE = "INPUT_PHONE_ACTIVITY_TITLE";
    public static final String INPUT_VERIFICATIONCODE_ACTIVITY_PHONE = "INPUT_VERIFICATIONCODE_ACTIVITY_PHONE";

    /**
     * LevelUtil compares against these three and against the literals "4" to "7"; adding a
     * constant here changes nothing there unless that code is changed too.
     */
    public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";
    public static final String LEVEL_THREE = "3";

    public static final String DATA_FROM_LOTISTICS_LIST = "DATA_FROM_LOTISTICS_LIST";
    /**
     * Not final, so the key name is reassignable.
     */
    public static String MY_SCORE_LIST_TYPE = "MY_SCORE_LIST_TYPE";

    //我卖出的订单到货保护
    public static final String NEED_PAY_YES = "1";
    /**
     * Arrival-protection flag for sold orders: "1" yes, "2" no.
     */
    public static final String NEED_PAY_NO = "2";

    //积分类型 1 所有 2 优惠赠送 3 转入 4 转出 5 支付
    public static final String SCORE_TYPE_ALL = "1";
    /**
     * Score filter codes run "1" all, "2" promotional gift, "3" transfer in, "4" transfer out, "5"
     * payment.
     */
    public static final String SCORE_TYPE_PRESENT = "2";
    public static final String SCORE_TYPE_IN = "3";
    public static final String SCORE_TYPE_OUT = "4";
    public static final String SCORE_TYPE_PAY = "5";

    public static final String REJECT_ORDER_ID = "REJECT_ORDER_ID";
    public static final String REJECT_ORDER_PARAM = "REJECT_ORDER_PARAM";
    public static final String CREATE_NEW_ADDRESS = "CREATE_NEW_ADDRESS";   //新建收货地址
    public static final String EDIT_OLD_ADDRESS = "EDIT_OLD_ADDRESS";    //编辑收货地址
    public static final String WEBVIEW_URL = "WEBVIEW_URL";  //webview
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    public static final String DIALOG_PARAM = "DIALOG_PARAM";
    public static final String EDIT_ADDRESS_PARAM = "EDIT_ADDRESS_PARAM";
    public static final String ADDRESS_LIST_TAG = "ADDRESS_LIST_TAG";
    public static final String EDIT_ADDRESS_TAG = "EDIT_ADDRESS_TAG";
    public static final String CREATE_ADDRESS_FROM_CONFIRM_ORDER = "CREATE_ADDRESS_FROM_CONFIRM_ORDER";
    /**
     * Default address is flagged with the strings "1" and "2", not a boolean.
     */
    public static final String DEFAULT_ADDRESS = "1";   //默认地址
    public static final String NOT_DEFAULT_ADDRESS = "2"; //非默认地址

    /**
     * Sex codes are not in declaration order: male "1", secret "2", female "3", so map them by
     * value, not by position.
     */
    public static final String MAN_TAG = "1";   //男
    public static final String WOMAN_TAG = "3";   //女
    public static final String SECRET_TAG = "2";   //保密
    public static final int REQUEST_TO_SEX_ACTIVITY = 24;
    public static final String RESULT_FROM_SEX_ACTIVITY = "RESULT_FROM_SEX_ACTIVITY";
    /**
     * Not final; this pair and the reject pair near the top are the only reassignable request
     * codes.
     */
    public static int REQUEST_TO_PROD_CATEGORY = 16;
    public static int RESULT_FROM_PROD_CATEGORY = 17;
    public static final String BUNDLE_DATA = "bundleData";
    public static final String BUNDLE_DATA_APPEND = "bundleDataAppend";
    public static final String BUNDLE_PROD_ID = "prodID";
    public static String PROD_CATEGORY_ITEM = "PROD_CATEGORY_ITEM";
    public static String REJECT_OFFLINE_ORDER = "REJECT_OFFLINE_ORDER";
    public static final String OFFL_ORDER_TAG = "OFFL_ORDER_TAG";
    /**
     * "0" stands for every status; "1" to "5" are single statuses.
     */
    public static final String OFFL_ORDER_STATUS_ALL = "0";
    public static final String OFFL_ORDER_STATUS_S_VERIFY = "1";
    public static final String OFFL_ORDER_STATUS_S_REJECT = "2";
    public static final String OFFL_ORDER_STATUS_A_M_VERIFY = "3";
    public static final String OFFL_ORDER_STATUS_A_M_REJECT = "4";
    public static final String OFFL_ORDER_STATUS_A_M_PASS = "5";
    public static final String ORDER_MANAGE_TAG = "ORDER_MANAGE_TAG";
    public static final String ORDER_MANAGE_DETAIL = "ORDER_MANAGE_DETAIL";

    public static final String OFFLINE_ORDER_DETAI_ID = "OFFLINE_ORDER_DETAI_ID";
    /**
     * Show and hide flags for the offline order button are "1" and "2".
     */
    public static final String OFFLINE_ORDER_SHOW_BUTTON = "1";
    public static final String OFFLINE_ORDER_HIDE_BUTTON = "2";

    public static final String SCOPE_LEVEL1 = "1";
    public static final String SCOPE_LEVEL2 = "2";
    public static final String SCOPE_LEVEL3 = "3";
    public static final String SCOPE_LEVEL4 = "4";
    public static final String SCOPE_LEVEL5 = "5";

    /**
     * Function type codes "1" to "6", one per management area named in the suffix.
     */
    public static final String FUNC_TYPE_PROD_MANAGER = "1";
    public static final String FUNC_TYPE_MEMBER_MANAGER = "2";
    public static final String FUNC_TYPE_ORDER_MANAGER = "3";
    public static final String FUNC_TYPE_REFUND_MANAGER = "4";
    public static final String FUNC_TYPE_ONLINE_ORDER_MANAGER = "5";
    public static final String FUNC_TYPE_CASE_MANAGER = "6";

    /**
     * Payment channel codes agree with the first two product payment types below: "1" Alipay, "2"
     * WeChat.
     */
    public static final String PAY_TYPE_ALI = "1";
    public static final String PAY_TYPE_WX = "2";

    /**
     * Client-side sort choices "1" to "3"; the server sort codes below reuse "1" and "2" with
     * other meanings.
     */
    public static final String PROD_SORT_SALES = "1";
    public static final String PROD_SORT_PRICE_H_TO_L = "2";
    public static final String PROD_SORT_PRICE_L_TO_H = "3";

    /**
     * Sales and price server codes share the same two values, so the value alone cannot tell sales
     * from price; only the field it is sent in can.
     */
    public static final String PROD_SORT_SERVER_SALES_H_TO_L = "1";
    public static final String PROD_SORT_SERVER_SALES_L_TO_H = "2";
    public static final String PROD_SORT_SERVER_PRICE_H_TO_L = "1";
    public static final String PROD_SORT_SERVER_PRICE_L_TO_H = "2";

    /**
     * Read is "2" and unread "1", the reverse of the order they are declared in.
     */
    public static final String FUNC_READ = "2";  //已读
    public static final String FUNC_UNREAD = "1";    //未读

    public static final String MY_BALANCE = "MY_BALANCE";
    public static final String ZERO = "0";

    public static final String PROD_STATUS_STORES = "1";
    public static final String PROD_STATUS_NO_STORES = "2";

    //商品类型 1 支付宝 2 微信 3 余额 4 现金 5 积分 6 余额抵扣 7 现金抵扣 8 店券支付 9 店券及积分 10 店券及现金 11 店券及余额 12 现金及积分抵扣 13 余额及积分抵扣
    public static final String PROD_TYPE_ALIPAY = "1";
    /**
     * Product payment type codes continue from "1" on the line above up to "13"; the combination
     * kinds start at "6".
     */
    public static final String PROD_TYPE_WXPAY = "2";
    public static final String PROD_TYPE_BALANCE = "3";
    public static final String PROD_TYPE_MONEY = "4";
    public static final String PROD_TYPE_SCORE = "5";
    public static final String PROD_TYPE_BALANCE_AND_SCORE = "6";
    public static final String PROD_TYPE_MONEY_AND_SCORE = "7";
    public static final String PROD_TYPE_SHOP = "8";
    public static final String PROD_TYPE_SHOP_AND_SCORE = "9";
    public static final String PROD_TYPE_SHOP_AND_MONEY = "10";
    public static final String PROD_TYPE_SHOP_AND_BALANCE = "11";
    public static final String PROD_TYPE_MONEY_AND_SCORE_AND_SHOP = "12";
    public static final String PROD_TYPE_BALANCE_AND_SCORE_AND_SHOP = "13";
    
    public static final String SHOPPING_CART_PROD_VALID = "1";  //购物车商品有效
    public static final String BLANK_JSON = "{}";   //空json
    /**
     * Pay-type ints 0 and 1 separate creating an order from verifying one.
     */
    public static final int PAY_TYPE_ORDER_CREATE = 0;
    public static final int PAY_TYPE_ORDER_VERIFY = 1;
    /**
     * Not final, unlike most flags here.
     */
    public static String PAY_PASSWORD_EMPTY = "2";

    public static final String TIMER_CHANGE_ID = "TIMER_CHANGE_ID";

    /**
     * Promotion targets are "1" product list, "2" single product, "3" URL; all three are
     * reassignable.
     */
    public static String PROMOTION_PROD_LIST = "1";
    public static String PROMOTION_PROD_ITEM = "2";
    public static String PROMOTION_URL = "3";

    public static final String POINT = ".";
}
