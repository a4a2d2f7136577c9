/*
 * Holds one home-page promotion as plain strings and implements Parcelable, so an instance can be
 * passed in an Intent or Bundle. Every field may be null. writeToParcel writes the seven fields in
 * declaration order, and the Parcel constructor reads them back in that same order. A new field
 * must therefore go at the same position in both.
 */
package com.zalsator.custom.model.homepage.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页活动
 */
public class PromotionBean implements Parcelable {
    private String id;
    private String title;
    private String subtitle;
    private String image;
    /**
     * 类型 1：商品列表 2：单个商品 3：网页
     */
    private String type;
    private String prodContent;
    private String urlContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getProdContent() {
        return prodContent;
    }

    public void setProdContent(String prodContent) {
        this.prodContent = prodContent;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. Because every field is a string, a
        // swapped pair would silently swap two field values instead of failing.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.image);
        dest.writeString(this.type);
        dest.writeString(this.prodContent);
        dest.writeString(this.urlContent);
    }

    public PromotionBean() {
    }

    protected PromotionBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.image = in.readString();
        this.type = in.readString();
        this.prodContent = in.readString();
        this.urlContent = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<PromotionBean> CREATOR = new Creator<PromotionBean>() {
        @Override
        public PromotionBean createFromParcel(Parcel source) {
            return new PromotionBean(source);
        }

        @Override
        public PromotionBean[] newArray(int size) {
            return new PromotionBean[size];
        }
    };
}
