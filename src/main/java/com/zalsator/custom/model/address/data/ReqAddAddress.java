/*
 * Collects the values of an address request through setters only, holding each division as two
 * flat strings instead of the nested AdministrativeDivisionsBean that AddressBean uses.
 * writeToParcel writes all ten strings in declaration order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新增/修改地址的请求参数
 */
public class ReqAddAddress implements Parcelable {

    private String name;
    private String phone;
    private String address;
    /**
     * 是否默认地址 "1"是 "2"否
     */
    private String isDefault;
    /**
     * The six division strings come in pairs, each followed by its name field; nothing here checks
     * that the two values of a pair belong together.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String region;
    private String regonName;

    public ReqAddAddress() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stored as given; no check keeps it to the two values documented on the field.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegonName(String regonName) {
        this.regonName = regonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reading must mirror this order exactly. For example, writing a new field after phone
        // without reading it would hand its value to address and shift every later field one
        // place.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.isDefault);
        dest.writeString(this.province);
        dest.writeString(this.provinceName);
        dest.writeString(this.city);
        dest.writeString(this.cityName);
        dest.writeString(this.region);
        dest.writeString(this.regonName);
    }

    /**
     * Reads the ten strings in write order; any null that was written comes back as null.
     */
    protected ReqAddAddress(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.isDefault = in.readString();
        this.province = in.readString();
        this.provinceName = in.readString();
        this.city = in.readString();
        this.cityName = in.readString();
        this.region = in.readString();
        this.regonName = in.readString();
    }

    public static final Creator<ReqAddAddress> CREATOR = new Creator<ReqAddAddress>() {
        @Override
        public ReqAddAddress createFromParcel(Parcel source) {
            return new ReqAddAddress(source);
        }

        @Override
        public ReqAddAddress[] newArray(int size) {
            return new ReqAddAddress[size];
        }
    };
}
