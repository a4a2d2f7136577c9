/*
 * Holds the request for moving points to another user. Callers fill the target user id, the point
 * amount and the payment password through setters. The object can then pass between Android
 * components as a Parcel.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分转出的请求参数
 */
public class ReqTransferPoint implements Parcelable {

    /**
     * 转入用户ID
     */
    private String id;
    /**
     * 积分数量
     */
    private String point;
    /**
     * 支付密码
     */
    private String password;

    public ReqTransferPoint() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, point and password in that order, and the Parcel constructor reads them back in
     * the same order. Any new field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.point);
        dest.writeString(this.password);
    }

    protected ReqTransferPoint(Parcel in) {
        this.id = in.readString();
        this.point = in.readString();
        this.password = in.readString();
    }

    public static final Creator<ReqTransferPoint> CREATOR = new Creator<ReqTransferPoint>() {
        @Override
        public ReqTransferPoint createFromParcel(Parcel source) {
            return new ReqTransferPoint(source);
        }

        @Override
        public ReqTransferPoint[] newArray(int size) {
            return new ReqTransferPoint[size];
        }
    };
}
