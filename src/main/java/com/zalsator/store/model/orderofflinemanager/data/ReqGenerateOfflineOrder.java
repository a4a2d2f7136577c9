/*
 * Request for creating an offline order, built with setters: order type, store and product ids,
 * product type code and name, product name, quantity, price and customer phone, all strings. All
 * nine fields go through a Parcel in one fixed order. Only the fields from productTypeName onward
 * have getters; type, storeId, prodId and productType can only be set.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生成线下订单
 */
public class ReqGenerateOfflineOrder implements Parcelable {

    private String type;
    private String storeId;
    private String prodId;
    private String productType;
    private String productTypeName;
    private String productName;
    private String sales;
    private String price;
    private String phone;

    public ReqGenerateOfflineOrder() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * productTypeName and productType are set separately, and nothing here keeps the name
     * consistent with the type code.
     */
    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    /**
     * Price and sales stay as the text they were set to; no total is computed from them here.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings in a fixed order. The Parcel constructor must read exactly these nine in
     * this order, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.storeId);
        dest.writeString(this.prodId);
        dest.writeString(this.productType);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productName);
        dest.writeString(this.sales);
        dest.writeString(this.price);
        dest.writeString(this.phone);
    }

    /**
     * Fields left unset before parceling were written as null and come back as null.
     */
    protected ReqGenerateOfflineOrder(Parcel in) {
        this.type = in.readString();
        this.storeId = in.readString();
        this.prodId = in.readString();
        this.productType = in.readString();
        this.productTypeName = in.readString();
        this.productName = in.readString();
        this.sales = in.readString();
        this.price = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<ReqGenerateOfflineOrder> CREATOR = new Creator<ReqGenerateOfflineOrder>() {
        @Override
        public ReqGenerateOfflineOrder createFromParcel(Parcel source) {
            return new ReqGenerateOfflineOrder(source);
        }

        @Override
        public ReqGenerateOfflineOrder[] newArray(int size) {
            return new ReqGenerateOfflineOrder[size];
        }
    };
}
