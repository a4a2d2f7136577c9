package com.zalsator.store.model.refund.data;

import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;

import java.util.List;

/**
 * 退款单(按门店)
 */
public class RefundBean {

    private List<OrderManagerProdBean> productList;

    public RefundBean() {
    }

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderManagerProdBean> productList) {
        this.productList = productList;
    }
}
