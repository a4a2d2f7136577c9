/*
 * One county, the leaf of the local province, city and county tree, holding an id and a name and
 * parcelled as two strings.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地行政区数据--区县
 */
public class LocalCountyBean implements Parcelable {

    private String countyId;
    private String countyName;

    public LocalCountyBean() {
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * 选择器中显示的文本
     */
    @Override
    public String toString() {
        return countyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id then name, and the Parcel constructor reads them back in the same order.
        // The typed list in LocalCityBean writes each county through this method.
        dest.writeString(this.countyId);
        dest.writeString(this.countyName);
    }

    protected LocalCountyBean(Parcel in) {
        this.countyId = in.readString();
        this.countyName = in.readString();
    }

    /**
     * Passed to createTypedArrayList by LocalCityBean to rebuild its counties.
     */
    public static final Creator<LocalCountyBean> CREATOR = new Creator<LocalCountyBean>() {
        @Override
        public LocalCountyBean createFromParcel(Parcel source) {
            return new LocalCountyBean(source);
        }

        @Override
        public LocalCountyBean[] newArray(int size) {
            return new LocalCountyBean[size];
        }
    };
}
