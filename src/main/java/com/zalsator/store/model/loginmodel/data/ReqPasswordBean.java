/*
 * Request parameters for setting a password, holding the new password and a verification code. The
 * bean is Parcelable, writing and reading the two strings in the same order.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设置密码请求参数
 */
public class ReqPasswordBean implements Parcelable {
    private String password;
    private String vcode;

    /**
     * Both fields are write-only from code: there are no getters, so the values leave the bean
     * only through serialization such as writeToParcel.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Password goes first and vcode second; the Parcel constructor must read them in that same
        // order.
        dest.writeString(this.password);
        dest.writeString(this.vcode);
    }

    public ReqPasswordBean() {
    }

    /**
     * Reverses writeToParcel: password comes from the first string slot and vcode from the second.
     */
    protected ReqPasswordBean(Parcel in) {
        this.password = in.readString();
        this.vcode = in.readString();
    }

    /**
     * Android uses this to rebuild the request from a Parcel and to allocate typed arrays of it.
     */
    public static final Creator<ReqPasswordBean> CREATOR = new Creator<ReqPasswordBean>() {
        @Override
        public ReqPasswordBean createFromParcel(Parcel source) {
            return new ReqPasswordBean(source);
        }

        @Override
        public ReqPasswordBean[] newArray(int size) {
            return new ReqPasswordBean[size];
        }
    };
}
