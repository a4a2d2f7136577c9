package com.zalsator.custom.model.cart.data;

/**
 * 购物车列表项
 */
public class CartListBean {
}
