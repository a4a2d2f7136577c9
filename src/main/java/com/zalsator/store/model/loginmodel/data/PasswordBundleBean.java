/*
 * Carries the state of the set-password flow from page to page as a Parcelable. Pages fill it
 * through the setters and pass it on, and the receiving side rebuilds it from the Parcel.
 * writeToParcel and the Parcel constructor must handle the six fields in one fixed order, five
 * strings and then one int.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设置密码流程中各页面间传递的数据
 */
public class PasswordBundleBean implements Parcelable {
    private String title;
    private String type;
    private String phone;
    private String verifyCode;
    private String storeScanCode;
    /**
     * 设置完成后跳转 1：设置页 2：订单支付页 3：主页
     */
    private int innerType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getStoreScanCode() {
        return storeScanCode;
    }

    public void setStoreScanCode(String storeScanCode) {
        this.storeScanCode = storeScanCode;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly; adding a field
        // means inserting it at the same position in both places, or every later field is read
        // from the wrong slot.
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.phone);
        dest.writeString(this.verifyCode);
        dest.writeString(this.storeScanCode);
        // The jump target is an int, so a bean whose innerType was never set carries 0, which is
        // not one of the documented targets 1, 2 or 3.
        dest.writeInt(this.innerType);
    }

    /**
     * Used when a page starts the flow and fills fields through setters; strings stay null and
     * innerType stays 0 until they are set.
     */
    public PasswordBundleBean() {
    }

    protected PasswordBundleBean(Parcel in) {
        // Reads title, type, phone, verifyCode and storeScanCode as strings, then innerType as an
        // int, mirroring writeToParcel.
        this.title = in.readString();
        this.type = in.readString();
        this.phone = in.readString();
        this.verifyCode = in.readString();
        this.storeScanCode = in.readString();
        this.innerType = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild the bundle on the receiving page, and newArray to
     * allocate typed arrays of it.
     */
    public static final Creator<PasswordBundleBean> CREATOR = new Creator<PasswordBundleBean>() {
        @Override
        public PasswordBundleBean createFromParcel(Parcel source) {
            return new PasswordBundleBean(source);
        }

        @Override
        public PasswordBundleBean[] newArray(int size) {
            return new PasswordBundleBean[size];
        }
    };
}
