/*
 * Request model carrying the new quantity of a product in the shopping cart as a string, and
 * Parcelable so it can be sent between Android components.
 */
package com.zalsator.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改购物车内商品数量的请求参数
 */
public class ReqModifyPInSCartBean implements Parcelable {

    private String number;

    public ReqModifyPInSCartBean() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single field is written here and read back by the Parcel constructor; any further
        // field must be written and read in the same order on both sides.
        dest.writeString(this.number);
    }

    protected ReqModifyPInSCartBean(Parcel in) {
        this.number = in.readString();
    }

    public static final Creator<ReqModifyPInSCartBean> CREATOR = new Creator<ReqModifyPInSCartBean>() {
        @Override
        public ReqModifyPInSCartBean createFromParcel(Parcel source) {
            return new ReqModifyPInSCartBean(source);
        }

        @Override
        public ReqModifyPInSCartBean[] newArray(int size) {
            return new ReqModifyPInSCartBean[size];
        }
    };
}
