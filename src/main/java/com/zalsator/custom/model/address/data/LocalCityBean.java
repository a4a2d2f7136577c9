/*
 * One city with its list of counties, the middle level of the local province, city and county
 * tree. Parcelling a city carries its whole county list with it.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 本地行政区数据--市
 */
public class LocalCityBean implements Parcelable {

    private String cityId;
    private String cityName;
    private ArrayList<LocalCountyBean> countyList;

    public LocalCityBean() {
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public ArrayList<LocalCountyBean> getCountyList() {
        return countyList;
    }

    /**
     * 选择器中显示的文本
     */
    @Override
    public String toString() {
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        // writeTypedList stores each county's fields without a class name. A null list is written
        // as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.countyList);
    }

    protected LocalCityBean(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
        // Must use LocalCountyBean.CREATOR to match the typed write, and must come after the two
        // strings.
        this.countyList = in.createTypedArrayList(LocalCountyBean.CREATOR);
    }

    public static final Creator<LocalCityBean> CREATOR = new Creator<LocalCityBean>() {
        @Override
        public LocalCityBean createFromParcel(Parcel source) {
            return new LocalCityBean(source);
        }

        @Override
        public LocalCityBean[] newArray(int size) {
            return new LocalCityBean[size];
        }
    };
}
