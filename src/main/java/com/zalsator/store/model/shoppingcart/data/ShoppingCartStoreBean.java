/*
 * Groups cart products under one merchant: the merchant id and name plus the list of
 * ShoppingCartBean lines, all exposed read-only.
 */
package com.zalsator.store.model.shoppingcart.data;

import java.util.List;

/**
 * 购物车内按商户分组的商品
 */
public class ShoppingCartStoreBean {

    /**
     * 商户ID
     */
    private String id;
    /**
     * 商户名称
     */
    private String name;
    private List<ShoppingCartBean> product;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShoppingCartBean> getProduct() {
        return product;
    }
}
