/*
 * Holds a user's points summary and makes it Parcelable so it can be passed between Android
 * components. The summary covers totals, available, remaining, today's return, fees, online and
 * offline amounts, and a detail URL. Every value is a String with plain getters and setters.
 * writeToParcel and CREATOR must read and write the fields in exactly the same sequence.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No value is parsed or validated here, so any numeric format comes straight from whoever set the
 * fields.
 */
public class MyScoreBean implements Parcelable {

    /**
     * 累计
     */
    private String addUp;

    /**
     * 当前可用
     */
    private String nowReturn;

    /**
     * 剩余
     */
    private String left;

    /**
     *今日返点
     */
    private String todayReturn;

    /**
     *总手续费
     */
    private String sumFee;

    /**
     * 总积分
     */
    private String total;

    /**
     * 当前可用积分
     */
    private String avail;

    /**
     * 详情地址
     */
    private String url;

    /**
     * 线下
     */
    private String offline;

    /**
     * 线上
     */
    private String online;

    public String getAddUp() {
        return addUp;
    }

    public void setAddUp(String addUp) {
        this.addUp = addUp;
    }

    public String getNowReturn() {
        return nowReturn;
    }

    public void setNowReturn(String nowReturn) {
        this.nowReturn = nowReturn;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getTodayReturn() {
        return todayReturn;
    }

    public void setTodayReturn(String todayReturn) {
        this.todayReturn = todayReturn;
    }

    public String getSumFee() {
        return sumFee;
    }

    public void setSumFee(String sumFee) {
        this.sumFee = sumFee;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAvail() {
        return avail;
    }

    public void setAvail(String avail) {
        this.avail = avail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name. The write order (total, avail, url,
        // offline, online, then addUp, nowReturn, left, todayReturn, sumFee) must therefore match
        // createFromParcel exactly.
        dest.writeString(this.total);
        dest.writeString(this.avail);
        dest.writeString(this.url);
        dest.writeString(this.offline);
        dest.writeString(this.online);

        // This second group is written after the first five, so any new field must be appended at
        // the same point on both the write and read sides.
        dest.writeString(this.addUp);
        dest.writeString(this.nowReturn);
        dest.writeString(this.left);
        dest.writeString(this.todayReturn);
        dest.writeString(this.sumFee);
    }



    public static final Creator<MyScoreBean> CREATOR = new Creator<MyScoreBean>() {
        @Override
        public MyScoreBean createFromParcel(Parcel in) {
            // The object is built with the implicit no-arg constructor, then its private fields
            // are assigned directly. This is allowed because the anonymous Creator is nested
            // inside MyScoreBean.
            MyScoreBean myScoreBean = new MyScoreBean();
            // The reads mirror writeToParcel. For example, swapping the first two reads would put
            // the available points into total and the total into avail.
            myScoreBean.total = in.readString();
            myScoreBean.avail = in.readString();
            myScoreBean.url = in.readString();
            myScoreBean.offline = in.readString();
            myScoreBean.online = in.readString();
            myScoreBean.addUp = in.readString();
            myScoreBean.nowReturn = in.readString();
            myScoreBean.left = in.readString();
            myScoreBean.todayReturn = in.readString();
            myScoreBean.sumFee = in.readString();
            return myScoreBean;
        }

        @Override
        public MyScoreBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            return new MyScoreBean[size];
        }
    };
}
