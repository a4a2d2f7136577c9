/*
 * Request parameters for the points detail list: a type, a time range and paging, all strings. The
 * bean is Parcelable, writing and reading the five fields in one fixed order, so it can pass
 * between Android components.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分明细列表的请求参数
 */
public class MyScoreListReqBean implements Parcelable {

    private String type;
    private String startTime;
    private String endTime;
    /**
     * Page and page size are strings, so numbers must be turned into text before they are set, and
     * nothing checks their range.
     */
    private String page;
    private String pageSize;

    /**
     * Leaves every field null; callers set only the filters they need before sending.
     */
    public MyScoreListReqBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
        // Order is type, startTime, endTime, page, pageSize; the Parcel constructor must read them
        // in the same order, or for example startTime and endTime would trade values.
        dest.writeString(this.type);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.page);
        dest.writeString(this.pageSize);
    }

    /**
     * Mirrors writeToParcel slot for slot.
     */
    protected MyScoreListReqBean(Parcel in) {
        this.type = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.page = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * Android uses this to rebuild the request from a Parcel and to allocate typed arrays of it.
     */
    public static final Creator<MyScoreListReqBean> CREATOR = new Creator<MyScoreListReqBean>() {
        @Override
        public MyScoreListReqBean createFromParcel(Parcel source) {
            return new MyScoreListReqBean(source);
        }

        @Override
        public MyScoreListReqBean[] newArray(int size) {
            return new MyScoreListReqBean[size];
        }
    };
}
