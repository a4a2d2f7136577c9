/*
 * Token, authcode and logged-in user returned after login, held as plain mutable fields.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 登录后的token信息及用户
 */
public class TokenUserBean {
    private String token;
    private String authcode;
    /**
     * The user is a nested User object rather than an id; it may be null when no user was set.
     */
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
