/*
 * One row of the offline order list: id, phone, price, time and a nested status that holds only a
 * display name. Both the row and its status are Parcelable, and the row hands the status to
 * StatusBean's own parcel code. This lets a whole list item pass between components.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线下订单列表项
 */
public class OrderOfflineManagerItemBean implements Parcelable {

    private String id;
    private String phone;
    private String price;
    private String time;
    private StatusBean status;

    /**
     * Leaves every field null; in this class they get values only from the Parcel constructor.
     */
    public OrderOfflineManagerItemBean() {
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public StatusBean getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.price);
        dest.writeString(this.time);
        // writeParcelable stores StatusBean's class name ahead of its data, which is why the
        // reader supplies StatusBean's class loader. A null status is written as a marker and read
        // back as null.
        dest.writeParcelable(this.status, flags);
    }

    protected OrderOfflineManagerItemBean(Parcel in) {
        this.id = in.readString();
        this.phone = in.readString();
        this.price = in.readString();
        this.time = in.readString();
        this.status = in.readParcelable(StatusBean.class.getClassLoader());
    }

    public static final Creator<OrderOfflineManagerItemBean> CREATOR = new Creator<OrderOfflineManagerItemBean>() {
        @Override
        public OrderOfflineManagerItemBean createFromParcel(Parcel source) {
            return new OrderOfflineManagerItemBean(source);
        }

        @Override
        public OrderOfflineManagerItemBean[] newArray(int size) {
            return new OrderOfflineManagerItemBean[size];
        }
    };

    /**
     * 订单状态
     */
    public static class StatusBean implements Parcelable {

        /**
         * Only the name is kept; the detail bean's StatusBean also carries an id.
         */
        private String name;

        public StatusBean() {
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
            // The sole field is written and read alone, so the nested payload is one string
            // following the class name.
            dest.writeString(this.name);
        }

        protected StatusBean(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
            @Override
            public StatusBean createFromParcel(Parcel source) {
                return new StatusBean(source);
            }

            @Override
            public StatusBean[] newArray(int size) {
                return new StatusBean[size];
            }
        };
    }
}
