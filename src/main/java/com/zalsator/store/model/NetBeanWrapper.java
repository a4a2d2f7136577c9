/*
 * Adds a typed data payload to the basic reply. isDataOK checks only that data is present and says
 * nothing about the code, which isAllSuccess checks.
 */
package com.zalsator.store.model;

/**
 * Description：网络返回对象数据的Wrapper封装 {"success": "0", "result": "...", "data": {...}}
 */
public class NetBeanWrapper<T> extends NetBaseWrapper {
    private T data;

    public NetBeanWrapper() {
    }

    public NetBeanWrapper(boolean localException, String localExceptionMsg) {
        super(localException, localExceptionMsg);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isDataOK() {
        return data != null;
    }
}
