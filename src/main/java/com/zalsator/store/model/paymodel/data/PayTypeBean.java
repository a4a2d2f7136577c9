/*
 * Holds one payment option, an id and a name plus a total and an available balance, all as
 * strings, and carries it between Android components as a Parcel. Callers can only read the
 * fields, since the class has no setters. writeToParcel and the protected Parcel constructor must
 * handle the four fields in the same order, because a Parcel stores values by position, not by
 * name.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式
 */
public class PayTypeBean implements Parcelable {

    private String id;
    private String name;
    /**
     * 余额
     */
    private String balance;
    /**
     * 可用余额
     */
    private String avlBalance;

    public PayTypeBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getAvlBalance() {
        return avlBalance;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only the four strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, name, balance, avlBalance. The constructor below reads back in
        // this exact order, so a new field must go at the same spot in both places.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.balance);
        dest.writeString(this.avlBalance);
    }

    protected PayTypeBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.balance = in.readString();
        this.avlBalance = in.readString();
    }

    public static final Creator<PayTypeBean> CREATOR = new Creator<PayTypeBean>() {
        @Override
        public PayTypeBean createFromParcel(Parcel source) {
            // Android looks up this static CREATOR field by name when it unparcels the class.
            return new PayTypeBean(source);
        }

        @Override
        public PayTypeBean[] newArray(int size) {
            return new PayTypeBean[size];
        }
    };
}
