/*
 * Plain logged-in user record holding the id, name, phone and image as strings with mutable
 * accessors.
 */
package com.zalsator.store.model.loginmodel.data;

/**
 * 登录用户
 */
public class User {
    /**
     * This id is a string, separate from the numeric dbId that the database copy UserDBBean uses
     * as its key.
     */
    private String id;
    private String name;
    private String phone;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
