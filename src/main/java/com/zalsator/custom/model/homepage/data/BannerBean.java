/*
 * Holds one home-page banner as plain strings: an id, an image reference and a type code. The
 * private fields are reached only through the getters and setters.
 */
package com.zalsator.custom.model.homepage.data;

/**
 * 首页广告栏
 */
public class BannerBean {
    private String id;
    private String image;
    /**
     * 类型 1：商户类别 2：商品 3：活动
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
