/*
 * Request to change an offline order's status, with a reject reason and name, quantity and type
 * values. All are strings set through setters and carried between components as a Parcel.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改线下订单状态
 */
public class ReqModifyOfflineOrder implements Parcelable {

    /**
     * No getters exist, so within this class writeToParcel is the only reader of these fields.
     */
    private String status;
    private String rejectReason;
    private String name;
    private String sales;
    private String type;

    public ReqModifyOfflineOrder() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Any setter left uncalled keeps its field null, and that null passes through the Parcel and
     * is read back as null.
     */
    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is status, rejectReason, name, sales, type, and the Parcel constructor mirrors it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.rejectReason);
        dest.writeString(this.name);
        dest.writeString(this.sales);
        dest.writeString(this.type);
    }

    protected ReqModifyOfflineOrder(Parcel in) {
        this.status = in.readString();
        this.rejectReason = in.readString();
        this.name = in.readString();
        this.sales = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqModifyOfflineOrder> CREATOR = new Creator<ReqModifyOfflineOrder>() {
        @Override
        public ReqModifyOfflineOrder createFromParcel(Parcel source) {
            return new ReqModifyOfflineOrder(source);
        }

        @Override
        public ReqModifyOfflineOrder[] newArray(int size) {
            return new ReqModifyOfflineOrder[size];
        }
    };
}
