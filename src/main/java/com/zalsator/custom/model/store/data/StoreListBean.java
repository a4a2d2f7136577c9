/*
 * Holds one entry of the store list and makes it a Parcelable so it can travel in Intents or
 * Bundles. The entry has an id, name, image, address, category, coordinates as text, level and
 * description. In the code shown, the only place that sets the fields is the Parcel constructor.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附近商户列表项
 */
public class StoreListBean implements Parcelable {

    private String id;
    private String name;
    private String image;
    private String address;
    /**
     * 商户类别
     */
    private String category;
    private String lat;
    private String lon;
    /**
     * 商户等级
     */
    private String level;
    /**
     * 商户简介
     */
    private String storeDecription;

    public StoreListBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getLevel() {
        return level;
    }

    public String getStoreDecription() {
        return storeDecription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written in this order and read back in the same order by
        // StoreListBean(Parcel). A new field must be added at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.address);
        dest.writeString(this.category);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.level);
        dest.writeString(this.storeDecription);
    }

    protected StoreListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.address = in.readString();
        this.category = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
        this.level = in.readString();
        this.storeDecription = in.readString();
    }

    /**
     * Required by Parcelable: rebuilds single instances and sized arrays from a Parcel.
     */
    public static final Creator<StoreListBean> CREATOR = new Creator<StoreListBean>() {
        @Override
        public StoreListBean createFromParcel(Parcel source) {
            return new StoreListBean(source);
        }

        @Override
        public StoreListBean[] newArray(int size) {
            return new StoreListBean[size];
        }
    };
}
