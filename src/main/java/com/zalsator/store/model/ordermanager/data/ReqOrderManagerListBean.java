package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单列表请求
 */
public class ReqOrderManagerListBean implements Parcelable {

    // The list requests put these into the path, where Retrofit refuses null: unset ones go out empty.
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String keyWord = "";
    private String page;
    private String pageSize;

    public ReqOrderManagerListBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.keyWord);
        dest.writeString(this.page);
        dest.writeString(this.pageSize);
    }

    protected ReqOrderManagerListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.keyWord = in.readString();
        this.page = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<ReqOrderManagerListBean> CREATOR = new Creator<ReqOrderManagerListBean>() {
        @Override
        public ReqOrderManagerListBean createFromParcel(Parcel source) {
            return new ReqOrderManagerListBean(source);
        }

        @Override
        public ReqOrderManagerListBean[] newArray(int size) {
            return new ReqOrderManagerListBean[size];
        }
    };
}
