/*
 * Carries support and about-us details (a phone number, three URLs and registration-rule text) and
 * is Parcelable. A protected constructor rebuilds the object from a Parcel in the same field order
 * that writeToParcel uses, and CREATOR delegates to that constructor.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportInfoBean implements Parcelable {

    private String url_user;
    private String url_store;
    private String url;
    private String phone;
    /**
     * 注册规则描述
     */
    private String registRule;

    public String getUrl_user() {
        return url_user;
    }

    public void setUrl_user(String url_user) {
        this.url_user = url_user;
    }

    public String getUrl_store() {
        return url_store;
    }

    public void setUrl_store(String url_store) {
        this.url_store = url_store;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegistRule() {
        return registRule;
    }

    public void setRegistRule(String registRule) {
        this.registRule = registRule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is phone, url, registRule, url_user, url_store, not the declaration
        // order. The Parcel constructor must read the values in this same sequence.
        dest.writeString(this.phone);
        dest.writeString(this.url);
        dest.writeString(this.registRule);
        dest.writeString(this.url_user);
        dest.writeString(this.url_store);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default one, so this explicit
     * no-arg constructor keeps plain `new SupportInfoBean()` working.
     */
    public SupportInfoBean() {
    }

    /**
     * Each readString call consumes the next value in the parcel, so the statement order here is
     * the contract with writeToParcel.
     */
    protected SupportInfoBean(Parcel in) {
        this.phone = in.readString();
        this.url = in.readString();
        this.registRule = in.readString();
        this.url_user = in.readString();
        this.url_store = in.readString();
    }

    public static final Creator<SupportInfoBean> CREATOR = new Creator<SupportInfoBean>() {
        @Override
        public SupportInfoBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which holds all of the read logic.
            return new SupportInfoBean(source);
        }

        @Override
        public SupportInfoBean[] newArray(int size) {
            return new SupportInfoBean[size];
        }
    };
}
