/*
 * User request parameters shared by login, the phone-exists check and verification-code calls,
 * each use filling only the fields it needs. The bean is Parcelable, and all six strings,
 * including ones without setters or getters, travel through the Parcel in one fixed order.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户请求参数：登录、手机号是否存在、验证码
 */
public class ReqUserBean implements Parcelable {
    private String phone;
    private String password;
    private String type;
    private String code;
    private String login;
    /**
     * 验证码是否可用 1：可用 2：不可用
     */
    private String avail;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The password has a setter but no getter, so it leaves the bean only through serialization
     * such as writeToParcel.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Avail has no setter, so on a bean built with the no-arg constructor it stays null unless it
     * was filled from a Parcel or by something outside this class.
     */
    public String getAvail() {
        return avail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is phone, password, type, code, login, avail; the Parcel constructor must read in
        // the same order, or fields swap values.
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.type);
        dest.writeString(this.code);
        dest.writeString(this.login);
        dest.writeString(this.avail);
    }

    /**
     * Leaves all six fields null, including avail, which no setter can change later.
     */
    public ReqUserBean() {
    }

    /**
     * Mirrors writeToParcel slot for slot; this constructor is the only code shown that assigns
     * avail.
     */
    protected ReqUserBean(Parcel in) {
        this.phone = in.readString();
        this.password = in.readString();
        this.type = in.readString();
        this.code = in.readString();
        this.login = in.readString();
        this.avail = in.readString();
    }

    /**
     * Android uses this to rebuild the request from a Parcel and to allocate typed arrays of it.
     */
    public static final Creator<ReqUserBean> CREATOR = new Creator<ReqUserBean>() {
        @Override
        public ReqUserBean createFromParcel(Parcel source) {
            return new ReqUserBean(source);
        }

        @Override
        public ReqUserBean[] newArray(int size) {
            return new ReqUserBean[size];
        }
    };
}
