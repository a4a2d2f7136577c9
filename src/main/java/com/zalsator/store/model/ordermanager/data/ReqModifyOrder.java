/*
 * Carries the data for changing an order's status (a status string, a shipping record and a
 * reason) and flattens it into an Android Parcel. CREATOR rebuilds an instance through the
 * no-argument constructor, reading the fields back one at a time.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqModifyOrder implements Parcelable {

    private String status;

    private ShipBean ship;

    private String reason;


    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel (status, then ship, then reason); a mismatch
        // would put values into the wrong fields.
        dest.writeString(this.status);
        dest.writeParcelable(this.ship, flags);
        dest.writeString(this.reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReqModifyOrder() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ShipBean getShip() {
        return ship;
    }

    public void setShip(ShipBean ship) {
        this.ship = ship;
    }


    public static final Creator<ReqModifyOrder> CREATOR = new Creator<ReqModifyOrder>() {
        @Override
        public ReqModifyOrder createFromParcel(Parcel in) {
            ReqModifyOrder bean = new ReqModifyOrder();
            bean.status = in.readString();
            // ShipBean's class loader is needed to rebuild the nested parcelable.
            bean.ship = in.readParcelable(ShipBean.class.getClassLoader());
            bean.reason = in.readString();
            return bean;
        }

        @Override
        public ReqModifyOrder[] newArray(int size) {
            return new ReqModifyOrder[size];
        }
    };
}
