/*
 * Represents one order grouped under a store and makes it Parcelable. It nests a parceled
 * OrderStatus, a parceled StoreBean and a typed list of OrderManagerProdBean. writeToParcel and
 * the Parcel constructor walk the same six fields in the same order, handing each nested part to
 * that type's own parcel code. OrderDetailBean also reuses OrderStatus.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单(按门店)
 */
public class OrderManagerStoreBean implements Parcelable {

    private String id;
    private String time;
    private String price;
    private OrderStatus status;
    private StoreBean store;
    private List<OrderManagerProdBean> productList;

    public OrderManagerStoreBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Status has no setter; the only assignment to it in this class is in the Parcel constructor.
     */
    public OrderStatus getStatus() {
        return status;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderManagerProdBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.time);
        dest.writeString(this.price);
        // writeParcelable records the concrete class name before the content. That is why
        // readParcelable below passes class loaders that can find OrderStatus and StoreBean. A
        // null value is written as a marker and read back as null.
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.store, flags);
        // writeTypedList writes a count and then each element without class names, so the reader
        // must name the element type through OrderManagerProdBean.CREATOR. A null list reads back
        // as null, and an empty list as an empty ArrayList.
        dest.writeTypedList(this.productList);
    }

    protected OrderManagerStoreBean(Parcel in) {
        this.id = in.readString();
        this.time = in.readString();
        this.price = in.readString();
        this.status = in.readParcelable(OrderStatus.class.getClassLoader());
        this.store = in.readParcelable(StoreBean.class.getClassLoader());
        this.productList = in.createTypedArrayList(OrderManagerProdBean.CREATOR);
    }

    public static final Creator<OrderManagerStoreBean> CREATOR = new Creator<OrderManagerStoreBean>() {
        @Override
        public OrderManagerStoreBean createFromParcel(Parcel source) {
            return new OrderManagerStoreBean(source);
        }

        @Override
        public OrderManagerStoreBean[] newArray(int size) {
            return new OrderManagerStoreBean[size];
        }
    };

    /**
     * 订单状态
     */
    public static class OrderStatus implements Parcelable {

        /**
         * A status as an id plus a display name, written id first. Both are read only through the
         * getters and the parcel constructor.
         */
        private String id;
        private String name;

        public OrderStatus() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected OrderStatus(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
            @Override
            public OrderStatus createFromParcel(Parcel source) {
                return new OrderStatus(source);
            }

            @Override
            public OrderStatus[] newArray(int size) {
                return new OrderStatus[size];
            }
        };
    }
}
