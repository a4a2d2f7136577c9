/*
 * Shipment record of an id, a tracking number and a URL that can travel in a Parcel. The id and
 * number can only be set, while the URL can only be read.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流信息
 */
public class ShipBean implements Parcelable {

    private String id;
    private String number;
    private String shipUrl;

    public ShipBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * shipUrl has no setter, so within this class it gets a value only from the Parcel
     * constructor.
     */
    public String getShipUrl() {
        return shipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.shipUrl);
    }

    protected ShipBean(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.shipUrl = in.readString();
    }

    public static final Creator<ShipBean> CREATOR = new Creator<ShipBean>() {
        @Override
        public ShipBean createFromParcel(Parcel source) {
            return new ShipBean(source);
        }

        @Override
        public ShipBean[] newArray(int size) {
            return new ShipBean[size];
        }
    };
}
