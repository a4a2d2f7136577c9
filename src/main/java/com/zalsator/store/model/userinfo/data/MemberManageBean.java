/*
 * Member list entry with an image, name, phone and time, all strings exposed read-only through
 * getters with no setters.
 */
package com.zalsator.store.model.userinfo.data;

/**
 * 会员管理列表项
 */
public class MemberManageBean {
    private String image;
    private String name;
    private String phone;
    private String time;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }
}
