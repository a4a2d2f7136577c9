/*
 * Holds one store's details and lets Android pass the object between components as a Parcelable.
 * The details are name, address, phone, main image, image list, coordinates as text, level, sales
 * and description. writeToParcel and the Parcel constructor write and read the fields in one fixed
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商户详情
 */
public class StoreDetailBean implements Parcelable {

    private String name;
    private String address;
    private String phone;
    private String image;
    /**
     * 商户图片列表
     */
    private List<String> imageList;
    /**
     * Coordinates are kept as text, so callers must parse them before any arithmetic.
     */
    private String lat;
    private String lon;
    /**
     * 商户等级
     */
    private String level;
    /**
     * 销量
     */
    private String sales;
    /**
     * 商户简介
     */
    private String storeDecription;

    public StoreDetailBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLevel() {
        return level;
    }

    public String getSales() {
        return sales;
    }

    public String getStoreDecription() {
        return storeDecription;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in StoreDetailBean(Parcel) field for
        // field. A Parcel carries no field names, so swapping two lines would silently swap their
        // values on the receiving side.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.image);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null survives the round trip instead of becoming an empty list.
        dest.writeStringList(this.imageList);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.level);
        dest.writeString(this.sales);
        dest.writeString(this.storeDecription);
    }

    protected StoreDetailBean(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.image = in.readString();
        this.imageList = in.createStringArrayList();
        this.lat = in.readString();
        this.lon = in.readString();
        this.level = in.readString();
        this.sales = in.readString();
        this.storeDecription = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild StoreDetailBean objects and arrays
     * from a Parcel.
     */
    public static final Creator<StoreDetailBean> CREATOR = new Creator<StoreDetailBean>() {
        @Override
        public StoreDetailBean createFromParcel(Parcel source) {
            return new StoreDetailBean(source);
        }

        @Override
        public StoreDetailBean[] newArray(int size) {
            return new StoreDetailBean[size];
        }
    };
}
