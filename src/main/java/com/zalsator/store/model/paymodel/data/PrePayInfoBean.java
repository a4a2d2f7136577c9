/*
 * Carries the server's answer to a pre-payment query: the amount to pay, points, account balance,
 * point exchange scale, minPoint, whether a password has been set, and the list of payment
 * methods. All values are kept as the Strings received, with no parsing or checking here. The
 * class is Parcelable so it can be passed between screens; its nested PayTypeBean list is written
 * and read through that type's own Parcelable support.
 */
package com.zalsator.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 请求付款后的返回内容
 */

public class PrePayInfoBean implements Parcelable {

    /**
     * 真实需要支付的金额
     */
    private String money;
    /**
     * 积分数量
     */
    private String point;
    /**
     * 账户的可用余额
     */
    private String balance;
    private String title;
    private String desc;
    /**
     * 积分兑换比例
     */
    private String pointScale;
    private String minPoint;
    /**
     * 是否还没设置过密码
     */
    private String isPasswordEmpty;
    /**
     * 支付方式
     */
    private List<PayTypeBean> type;

    public String getMinPoint() {
        return minPoint;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public List<PayTypeBean> getType() {
        return type;
    }

    public void setType(List<PayTypeBean> type) {
        this.type = type;
    }

    /**
     * This flag is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    public String getIsPasswordEmpty() {
        return isPasswordEmpty;
    }

    public void setIsPasswordEmpty(String isPasswordEmpty) {
        this.isPasswordEmpty = isPasswordEmpty;
    }

    public String getPointScale() {
        return pointScale;
    }

    public void setPointScale(String pointScale) {
        this.pointScale = pointScale;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Leaves every field null until setters are called; the Parcel constructor below is the other
     * way to fill it.
     */
    public PrePayInfoBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings are written in a fixed order that the Parcel constructor reads back
        // one for one; moving or inserting a field in only one of the two methods shifts every
        // later value into the wrong field.
        dest.writeString(this.money);
        dest.writeString(this.point);
        dest.writeString(this.balance);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.pointScale);
        dest.writeString(this.minPoint);
        dest.writeString(this.isPasswordEmpty);
        // writeTypedList writes the list size and then each PayTypeBean through its own
        // writeToParcel; a null list is written as -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.type);
    }

    protected PrePayInfoBean(Parcel in) {
        this.money = in.readString();
        this.point = in.readString();
        this.balance = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.pointScale = in.readString();
        this.minPoint = in.readString();
        this.isPasswordEmpty = in.readString();
        // Needs PayTypeBean.CREATOR to rebuild each element, so PayTypeBean must stay Parcelable.
        this.type = in.createTypedArrayList(PayTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<PrePayInfoBean> CREATOR = new Parcelable
            .Creator<PrePayInfoBean>() {
        @Override
        public PrePayInfoBean createFromParcel(Parcel source) {
            return new PrePayInfoBean(source);
        }

        @Override
        public PrePayInfoBean[] newArray(int size) {
            return new PrePayInfoBean[size];
        }
    };
}
