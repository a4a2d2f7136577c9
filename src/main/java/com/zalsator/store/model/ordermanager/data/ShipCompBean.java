/*
 * Read-only pair of a shipping company's id and name that can be passed in a Parcel. The
 * no-argument constructor leaves both null, and the only assignments here are in the Parcel
 * constructor.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司
 */
public class ShipCompBean implements Parcelable {

    private String id;
    private String name;

    public ShipCompBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id is written before name to match the read order below. Swapping either side alone would
     * swap the two values after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected ShipCompBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<ShipCompBean> CREATOR = new Creator<ShipCompBean>() {
        @Override
        public ShipCompBean createFromParcel(Parcel source) {
            return new ShipCompBean(source);
        }

        @Override
        public ShipCompBean[] newArray(int size) {
            return new ShipCompBean[size];
        }
    };
}
