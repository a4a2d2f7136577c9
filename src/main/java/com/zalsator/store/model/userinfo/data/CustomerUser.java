/*
 * Customer model holding only a phone number, readable through one getter.
 */
package com.zalsator.store.model.userinfo.data;

/**
 * 顾客信息
 */
public class CustomerUser {

    private String phone;

    public CustomerUser() {
    }

    public String getPhone() {
        return phone;
    }
}
