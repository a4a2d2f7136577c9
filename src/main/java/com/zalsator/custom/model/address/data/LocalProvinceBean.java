/*
 * One province with its cities, the top of the local province, city and county tree. Parcelling a
 * province nests each city's typed list of counties inside its own typed list of cities, so the
 * whole tree is written and read in one pass.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 本地行政区数据--省
 */
public class LocalProvinceBean implements Parcelable {

    private String provinceId;
    private String provinceName;
    private ArrayList<LocalCityBean> cityList;

    public LocalProvinceBean() {
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public ArrayList<LocalCityBean> getCityList() {
        return cityList;
    }

    /**
     * 选择器中显示的文本
     */
    @Override
    public String toString() {
        return provinceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        // A null cityList is written as a marker and read back as null; an empty one reads back as
        // an empty list.
        dest.writeTypedList(this.cityList);
    }

    protected LocalProvinceBean(Parcel in) {
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        // LocalCityBean.CREATOR in turn reads each city's counties.
        this.cityList = in.createTypedArrayList(LocalCityBean.CREATOR);
    }

    public static final Creator<LocalProvinceBean> CREATOR = new Creator<LocalProvinceBean>() {
        @Override
        public LocalProvinceBean createFromParcel(Parcel source) {
            return new LocalProvinceBean(source);
        }

        @Override
        public LocalProvinceBean[] newArray(int size) {
            return new LocalProvinceBean[size];
        }
    };
}
