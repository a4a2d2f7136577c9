/*
 * Request model for a page of the member list: a start and end time plus page number and page
 * size. Its fields are set through setters only, and it is carried between Android components as a
 * Parcelable.
 */
package com.zalsator.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员管理列表的请求参数
 */
public class ReqMemberManageListBean implements Parcelable {

    private String startTime;
    private String endTime;
    private String page;
    private String pageSize;

    public ReqMemberManageListBean() {
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPage(String page) {
        this.page = page;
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
        // The four strings go out in the order start time, end time, page, page size, and the
        // Parcel constructor reads them back in that same order. Swapping either side would put,
        // say, the page number into endTime.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.page);
        dest.writeString(this.pageSize);
    }

    protected ReqMemberManageListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.page = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild the object from a Parcel,
     * here through the protected Parcel constructor.
     */
    public static final Creator<ReqMemberManageListBean> CREATOR = new Creator<ReqMemberManageListBean>() {
        @Override
        public ReqMemberManageListBean createFromParcel(Parcel source) {
            return new ReqMemberManageListBean(source);
        }

        @Override
        public ReqMemberManageListBean[] newArray(int size) {
            return new ReqMemberManageListBean[size];
        }
    };
}
