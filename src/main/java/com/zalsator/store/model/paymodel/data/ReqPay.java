/*
 * Collects the inputs for one payment, and sends them across Android Parcels as seven strings. The
 * inputs are the bill and its type, the pay method, the amount, points, store balance and
 * password. Callers fill it through setters and can read back only the pay type. writeToParcel and
 * the Parcel constructor walk the fields in one fixed order, and that order is the whole format.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 付款请求参数
 */
public class ReqPay implements Parcelable {

    /**
     * 单据ID
     */
    private String billId;
    /**
     * 单据类型
     */
    private String billType;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 支付金额
     */
    private String money;
    /**
     * 使用积分
     */
    private String points;
    /**
     * 使用的商户余额
     */
    private String storeBalance;
    /**
     * 支付密码
     */
    private String password;

    /**
     * Every field starts as null. Parcel.writeString accepts null and readString returns it, so a
     * field left unset stays null after a round trip.
     */
    public ReqPay() {
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * This is the only getter. The other fields can be set but not read back through this class.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setStoreBalance(String storeBalance) {
        this.storeBalance = storeBalance;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fixed order is billId, billType, payType, money, points, storeBalance, password.
        // Inserting or reordering a line here without the same change in the constructor shifts
        // every later value into the wrong field.
        dest.writeString(this.billId);
        dest.writeString(this.billType);
        dest.writeString(this.payType);
        dest.writeString(this.money);
        dest.writeString(this.points);
        dest.writeString(this.storeBalance);
        dest.writeString(this.password);
    }

    /**
     * Reads the seven strings in the same order writeToParcel wrote them. For example, the third
     * string read becomes payType.
     */
    protected ReqPay(Parcel in) {
        this.billId = in.readString();
        this.billType = in.readString();
        this.payType = in.readString();
        this.money = in.readString();
        this.points = in.readString();
        this.storeBalance = in.readString();
        this.password = in.readString();
    }

    public static final Creator<ReqPay> CREATOR = new Creator<ReqPay>() {
        @Override
        public ReqPay createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the read order is kept in one place.
            return new ReqPay(source);
        }

        @Override
        public ReqPay[] newArray(int size) {
            return new ReqPay[size];
        }
    };
}
