/*
 * Parcelable holder for the values used to pay an order: order id, price, fee, payment type, an
 * int inner type and platformPay, so they can travel between Android components in a Parcel. Every
 * field is a String except innerType, and the write and read methods must list the fields in the
 * same order.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PayUseBean implements Parcelable {

    /**
     * 订单 Id
     */
    private String orderID;
    /**
     * 支付价格
     */
    private String price;
    private String bbtFee;
    /**
     * 支付类型
     */
    private String type;

    private String platformPay;

    public String getPlatformPay() {
        return platformPay;
    }

    public void setPlatformPay(String platformPay) {
        this.platformPay = platformPay;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public void setBbtFee(String bbtFee) {
        this.bbtFee = bbtFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Written as an int, so it reads back as 0 when never set, unlike the String fields, which
     * stay null.
     */
    private int innerType;
    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    /**
     * Leaves every field null, or 0 for innerType, until the setters run.
     */
    public PayUseBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; innerType sits between
        // type and platformPay in both. Adding a field means adding it at the same position in
        // both methods.
        dest.writeString(this.orderID);
        dest.writeString(this.price);
        dest.writeString(this.bbtFee);
        dest.writeString(this.type);
        dest.writeInt(this.innerType);
        dest.writeString(this.platformPay);
    }

    protected PayUseBean(Parcel in) {
        this.orderID = in.readString();
        this.price = in.readString();
        this.bbtFee = in.readString();
        this.type = in.readString();
        this.innerType = in.readInt();
        this.platformPay = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<PayUseBean> CREATOR = new Parcelable
            .Creator<PayUseBean>() {
        @Override
        public PayUseBean createFromParcel(Parcel source) {
            return new PayUseBean(source);
        }

        @Override
        public PayUseBean[] newArray(int size) {
            return new PayUseBean[size];
        }
    };
}
