/*
 * Request for a list of nearby stores, carrying category, keyword, login, latitude and longitude,
 * distance scope, sort order and paging, all as strings. Callers fill it through setters; only
 * lat, lon and scope also have getters. As a Parcelable it writes the nine fields in declaration
 * order, and the Parcel constructor reads them in the same order. A new field must go at the
 * matching position in both, or every later field shifts.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附近商户列表的请求参数
 */
public class ReqStoreListBean implements Parcelable {

    /**
     * 商户类别
     */
    private String category;
    /**
     * 搜索关键字
     */
    private String keyWord;
    /**
     * 商户编号
     */
    private String login;
    /**
     * Latitude and longitude are kept as text, so their format and precision are whatever the
     * caller sets.
     */
    private String lat;
    private String lon;
    /**
     * 距离范围 "1"500m "2"1km "3"3km "4"5km "5"10km
     */
    private String scope;
    /**
     * 排序方式
     */
    private String sort;
    /**
     * page and pageSize are strings too, and no range or number check is made on them here.
     */
    private String page;
    private String pageSize;

    public ReqStoreListBean() {
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSort(String sort) {
        this.sort = sort;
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
        dest.writeString(this.category);
        dest.writeString(this.keyWord);
        dest.writeString(this.login);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.scope);
        dest.writeString(this.sort);
        dest.writeString(this.page);
        dest.writeString(this.pageSize);
    }

    /**
     * Reads the fields back in exactly the writeToParcel order. A field written as null comes back
     * as null.
     */
    protected ReqStoreListBean(Parcel in) {
        this.category = in.readString();
        this.keyWord = in.readString();
        this.login = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
        this.scope = in.readString();
        this.sort = in.readString();
        this.page = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<ReqStoreListBean> CREATOR = new Creator<ReqStoreListBean>() {
        @Override
        public ReqStoreListBean createFromParcel(Parcel source) {
            return new ReqStoreListBean(source);
        }

        @Override
        public ReqStoreListBean[] newArray(int size) {
            return new ReqStoreListBean[size];
        }
    };
}
