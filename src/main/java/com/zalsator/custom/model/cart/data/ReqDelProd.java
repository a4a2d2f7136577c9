package com.zalsator.custom.model.cart.data;

/**
 * 从购物车删除商品的请求参数
 */
public class ReqDelProd {
}
