/*
 * Parcelable holder for a list of LocalProvinceBean entries, filled by Gson from local JSON and
 * passed between Android components through a Parcel. Both accessor pairs read and write the same
 * single field.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocalAdDivBean implements Parcelable {

    private List<LocalProvinceBean> provinceList;

    /**
     * Same field as getProvinceList, so a list set through either setter is seen by both getters.
     */
    public List<LocalProvinceBean> getList() {
        return provinceList;
    }

    public void setList(List<LocalProvinceBean> list) {
        this.provinceList = list;
    }

    public List<LocalProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<LocalProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below must read the list back in this same order and with the matching
        // LocalProvinceBean.CREATOR.
        dest.writeTypedList(this.provinceList);
    }

    public LocalAdDivBean() {
    }

    protected LocalAdDivBean(Parcel in) {
        // Rebuilds the list with LocalProvinceBean.CREATOR, mirroring writeTypedList in
        // writeToParcel.
        this.provinceList = in.createTypedArrayList(LocalProvinceBean.CREATOR);
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<LocalAdDivBean> CREATOR = new Creator<LocalAdDivBean>() {
        @Override
        public LocalAdDivBean createFromParcel(Parcel source) {
            return new LocalAdDivBean(source);
        }

        @Override
        public LocalAdDivBean[] newArray(int size) {
            return new LocalAdDivBean[size];
        }
    };
}
