/*
 * Holds one shipping address whose province, city and region are nested
 * AdministrativeDivisionsBean values, and travels between screens in a Bundle as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same fields in the same order, five strings
 * then three parcelables. CREATOR is what the platform calls to rebuild an instance.
 */
package com.zalsator.custom.model.address.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressBean implements Parcelable {

    private String id;
    /**
     * 收货人
     */
    private String name;
    private String phone;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 是否默认地址 "1"是 "2"否
     */
    private String isDefault;
    private AdministrativeDivisionsBean province;
    private AdministrativeDivisionsBean city;
    private AdministrativeDivisionsBean region;

    /**
     * Leaves every field null.
     */
    public AddressBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * AddressListAdapter compares this with Constants.DEFAULT_ADDRESS to select the default mark.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public AdministrativeDivisionsBean getProvince() {
        return province;
    }

    public AdministrativeDivisionsBean getCity() {
        return city;
    }

    public AdministrativeDivisionsBean getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.isDefault);
        // writeParcelable records each division's class name, so a null division is allowed and
        // reads back as null.
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.region, flags);
    }

    protected AddressBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.isDefault = in.readString();
        // The class loader lets readParcelable find the division class, and these reads must
        // follow the write order exactly.
        this.province = in.readParcelable(AdministrativeDivisionsBean.class.getClassLoader());
        this.city = in.readParcelable(AdministrativeDivisionsBean.class.getClassLoader());
        this.region = in.readParcelable(AdministrativeDivisionsBean.class.getClassLoader());
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
