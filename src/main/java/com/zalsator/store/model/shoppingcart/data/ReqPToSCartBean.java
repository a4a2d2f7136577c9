package com.zalsator.store.model.shoppingcart.data;

/**
 * 添加商品进入购物车的请求参数
 */
public class ReqPToSCartBean {
}
