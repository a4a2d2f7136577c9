/*
 * A named administrative division, holding an id and a name, that can be written into a Parcel, as
 * AddressBean does for its province, city and region.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行政区域（省、市、区）
 */
public class AdministrativeDivisionsBean implements Parcelable {

    private String id;
    private String name;

    public AdministrativeDivisionsBean() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads id then name, so both sides must keep this order or the two
        // values swap.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected AdministrativeDivisionsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by readParcelable in AddressBean to rebuild each division.
     */
    public static final Creator<AdministrativeDivisionsBean> CREATOR = new Creator<AdministrativeDivisionsBean>() {
        @Override
        public AdministrativeDivisionsBean createFromParcel(Parcel source) {
            return new AdministrativeDivisionsBean(source);
        }

        @Override
        public AdministrativeDivisionsBean[] newArray(int size) {
            return new AdministrativeDivisionsBean[size];
        }
    };
}
