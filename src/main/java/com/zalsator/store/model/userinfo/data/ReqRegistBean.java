/*
 * Request model for registration: phone, password, verification code and merchant invite code.
 * They are set through setters, and the object is Parcelable for passing between components.
 */
package com.zalsator.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注册的请求参数
 */
public class ReqRegistBean implements Parcelable {

    private String phone;
    private String password;
    /**
     * 验证码
     */
    private String vcode;
    /**
     * 商户邀请码
     */
    private String icode;

    public ReqRegistBean() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The positional write order phone, password, vcode, icode matches the read order in the
        // Parcel constructor below; changing one side alone shifts every later value.
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.vcode);
        dest.writeString(this.icode);
    }

    protected ReqRegistBean(Parcel in) {
        this.phone = in.readString();
        this.password = in.readString();
        this.vcode = in.readString();
        this.icode = in.readString();
    }

    public static final Creator<ReqRegistBean> CREATOR = new Creator<ReqRegistBean>() {
        @Override
        public ReqRegistBean createFromParcel(Parcel source) {
            return new ReqRegistBean(source);
        }

        @Override
        public ReqRegistBean[] newArray(int size) {
            return new ReqRegistBean[size];
        }
    };
}
