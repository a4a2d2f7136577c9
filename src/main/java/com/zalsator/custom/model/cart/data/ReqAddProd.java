/*
 * Carries a product id and a quantity, both as strings, for adding a product to the cart, and
 * passes between Android components as a Parcelable. Callers fill it through the setters.
 * writeToParcel and the Parcel constructor must handle id then number in the same order.
 */
package com.zalsator.custom.model.cart.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添加商品进入购物车的请求参数
 */
public class ReqAddProd implements Parcelable {

    /**
     * 商品ID
     */
    private String id;
    /**
     * 数量
     */
    private String number;

    public ReqAddProd() {
    }

    public void setId(String id) {
        this.id = id;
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
        dest.writeString(this.id);
        dest.writeString(this.number);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A null string that was written
     * comes back as null.
     */
    protected ReqAddProd(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
    }

    public static final Creator<ReqAddProd> CREATOR = new Creator<ReqAddProd>() {
        @Override
        public ReqAddProd createFromParcel(Parcel source) {
            return new ReqAddProd(source);
        }

        @Override
        public ReqAddProd[] newArray(int size) {
            return new ReqAddProd[size];
        }
    };
}
