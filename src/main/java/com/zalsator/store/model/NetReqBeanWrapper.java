/*
 * Mutable holder for one request-parameter object; the no-argument constructor leaves it null.
 */
package com.zalsator.store.model;

/**
 * Description： 网络请求参数的Wrapper封装
 */

public class NetReqBeanWrapper<T> {
    private T params;

    public NetReqBeanWrapper() {}

    public NetReqBeanWrapper(T t) {
        params = t;
    }

    public T getParams() {
        return params;
    }

    public void setParams(T params) {
        this.params = params;
    }
}
