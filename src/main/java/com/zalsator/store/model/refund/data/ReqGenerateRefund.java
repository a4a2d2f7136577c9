/*
 * Request model for starting a refund. Callers fill the id, reason and image list through setters.
 * The object can travel between Android components as a Parcelable, written by writeToParcel and
 * rebuilt through CREATOR.
 */
package com.zalsator.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 发起退款
 */
public class ReqGenerateRefund implements Parcelable {

    private String id;
    private String reason;
    private List<String> imageList;

    public ReqGenerateRefund() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, reason, images, and the Parcel constructor must read
        // them back in exactly that order; reordering either side mixes up values.
        dest.writeString(this.id);
        dest.writeString(this.reason);
        dest.writeStringList(this.imageList);
    }

    protected ReqGenerateRefund(Parcel in) {
        this.id = in.readString();
        this.reason = in.readString();
        // Reads the list written by writeStringList back as a new ArrayList; a null list written
        // on the other side comes back as null.
        this.imageList = in.createStringArrayList();
    }

    public static final Creator<ReqGenerateRefund> CREATOR = new Creator<ReqGenerateRefund>() {
        @Override
        public ReqGenerateRefund createFromParcel(Parcel source) {
            return new ReqGenerateRefund(source);
        }

        @Override
        public ReqGenerateRefund[] newArray(int size) {
            return new ReqGenerateRefund[size];
        }
    };
}
