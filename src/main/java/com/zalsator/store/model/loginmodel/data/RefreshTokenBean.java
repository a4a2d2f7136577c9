/*
 * Holds the new token returned by a token refresh; it has a getter but no setter.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 刷新token返回的数据
 */
public class RefreshTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
