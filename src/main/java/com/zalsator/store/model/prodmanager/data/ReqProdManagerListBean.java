/*
 * Carries the filters for one product-list request as nine write-only strings, and passes them
 * through a Parcel. The filters are type, category, store, name, content, sales and price, plus
 * page and pageSize. Page numbers are strings too, so a caller converts them before setting.
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.zalsator.store.model.prodmanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品列表请求
 */
public class ReqProdManagerListBean implements Parcelable {

    private String type;
    private String category;
    private String store;
    private String name;
    private String content;
    private String sales;
    private String price;
    private String page;
    private String pageSize;

    /**
     * All nine fields start as null. The Parcel round trip keeps unset filters as null, not as
     * empty strings.
     */
    public ReqProdManagerListBean() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setPrice(String price) {
        this.price = price;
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
        // The order is type, category, store, name, content, sales, price, page, pageSize. The
        // constructor depends on it, so new fields must be added at the same spot in both methods.
        dest.writeString(this.type);
        dest.writeString(this.category);
        dest.writeString(this.store);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.sales);
        dest.writeString(this.price);
        dest.writeString(this.page);
        dest.writeString(this.pageSize);
    }

    /**
     * Reads the nine strings back in exactly the order writeToParcel wrote them.
     */
    protected ReqProdManagerListBean(Parcel in) {
        this.type = in.readString();
        this.category = in.readString();
        this.store = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.sales = in.readString();
        this.price = in.readString();
        this.page = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the request from a Parcel.
     */
    public static final Creator<ReqProdManagerListBean> CREATOR = new Creator<ReqProdManagerListBean>() {
        @Override
        public ReqProdManagerListBean createFromParcel(Parcel source) {
            return new ReqProdManagerListBean(source);
        }

        @Override
        public ReqProdManagerListBean[] newArray(int size) {
            return new ReqProdManagerListBean[size];
        }
    };
}
