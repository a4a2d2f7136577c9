/*
 * Request for fee information, holding an amount and a type as strings, and passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle amount then type,
 * and both must keep that order.
 */
package com.zalsator.custom.model.score.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取手续费信息的请求参数
 */
public class ReqGetFeeInfoBean implements Parcelable {

    /**
     * 金额
     */
    private String amount;
    /**
     * 类型
     */
    private String type;

    public ReqGetFeeInfoBean() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
        // The amount stays a string throughout, so no number parsing or rounding happens here. A
        // null value is written and read back as null.
        dest.writeString(this.amount);
        dest.writeString(this.type);
    }

    protected ReqGetFeeInfoBean(Parcel in) {
        this.amount = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqGetFeeInfoBean> CREATOR = new Creator<ReqGetFeeInfoBean>() {
        @Override
        public ReqGetFeeInfoBean createFromParcel(Parcel source) {
            return new ReqGetFeeInfoBean(source);
        }

        @Override
        public ReqGetFeeInfoBean[] newArray(int size) {
            return new ReqGetFeeInfoBean[size];
        }
    };
}
