/*
 * Store id-and-name pair that can be set and parceled. OrderManagerStoreBean parcels it as a
 * nested Parcelable, and OrderDetailBean holds it directly.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单所属门店
 */
public class StoreBean implements Parcelable {

    private String id;
    private String name;

    public StoreBean() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id then name, and the Parcel constructor reads them in that same order. Null values
     * come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected StoreBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * readParcelable in OrderManagerStoreBean finds this type through StoreBean's class loader and
     * then rebuilds it with this CREATOR.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };
}
