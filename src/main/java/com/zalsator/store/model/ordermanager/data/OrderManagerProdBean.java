/*
 * Holds one product line of an order (id, name, image, price and sales, all strings) and parcels
 * it. This lets a list of them be embedded in OrderManagerStoreBean's parcel through this class's
 * CREATOR.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中的商品
 */
public class OrderManagerProdBean implements Parcelable {

    /**
     * All values stay strings and nothing here parses them, so price and sales keep whatever text
     * they were given.
     */
    private String id;
    private String name;
    private String image;
    private String price;
    private String sales;

    public OrderManagerProdBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly. Parcel stores values by position,
     * so swapping two writes would quietly put, say, the name into id after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.price);
        dest.writeString(this.sales);
    }

    protected OrderManagerProdBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.price = in.readString();
        this.sales = in.readString();
    }

    /**
     * OrderManagerStoreBean passes this CREATOR to createTypedArrayList, which calls
     * createFromParcel once per element. Android also requires the field to be public static and
     * named CREATOR.
     */
    public static final Creator<OrderManagerProdBean> CREATOR = new Creator<OrderManagerProdBean>() {
        @Override
        public OrderManagerProdBean createFromParcel(Parcel source) {
            return new OrderManagerProdBean(source);
        }

        @Override
        public OrderManagerProdBean[] newArray(int size) {
            return new OrderManagerProdBean[size];
        }
    };
}
