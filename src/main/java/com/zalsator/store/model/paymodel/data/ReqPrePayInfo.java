/*
 * Carries the id and type that ask for a bill's payment info, as two strings that can be set,
 * read, and passed through a Parcel. The write and read methods must keep the same two-field
 * order, id first, then type.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取付款信息的请求参数
 */
public class ReqPrePayInfo implements Parcelable {

    private String id;
    private String type;

    public ReqPrePayInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id then type is the format. The constructor relies on it.
        dest.writeString(this.id);
        dest.writeString(this.type);
    }

    /**
     * A field that was null when written comes back as null here.
     */
    protected ReqPrePayInfo(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqPrePayInfo> CREATOR = new Creator<ReqPrePayInfo>() {
        @Override
        public ReqPrePayInfo createFromParcel(Parcel source) {
            return new ReqPrePayInfo(source);
        }

        @Override
        public ReqPrePayInfo[] newArray(int size) {
            return new ReqPrePayInfo[size];
        }
    };
}
