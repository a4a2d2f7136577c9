/*
 * Builds the request to create an online order: a store id, an address id and a list of
 * product-and-quantity entries, all set through setters that have no getters. The whole request,
 * nested list included, can be parceled. Each ProductListBean is written through its own
 * writeToParcel and rebuilt through its CREATOR.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 生成线上订单
 */
public class ReqGenerateOrder implements Parcelable {

    private String storeId;
    private String addrId;
    private List<ProductListBean> productList;

    public ReqGenerateOrder() {
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up in this
     * request and in anything parceled afterwards.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeId);
        dest.writeString(this.addrId);
        // Pairs with createTypedArrayList(ProductListBean.CREATOR) in the Parcel constructor. A
        // null list comes back as null rather than empty.
        dest.writeTypedList(this.productList);
    }

    protected ReqGenerateOrder(Parcel in) {
        this.storeId = in.readString();
        this.addrId = in.readString();
        this.productList = in.createTypedArrayList(ProductListBean.CREATOR);
    }

    public static final Creator<ReqGenerateOrder> CREATOR = new Creator<ReqGenerateOrder>() {
        @Override
        public ReqGenerateOrder createFromParcel(Parcel source) {
            return new ReqGenerateOrder(source);
        }

        @Override
        public ReqGenerateOrder[] newArray(int size) {
            return new ReqGenerateOrder[size];
        }
    };

    /**
     * 下单商品及数量
     */
    public static class ProductListBean implements Parcelable {

        /**
         * Product id and ordered quantity, both strings. No getters are offered, so writeToParcel
         * is the only code here that reads them.
         */
        private String id;
        private String sales;

        public ProductListBean() {
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sales);
        }

        protected ProductListBean(Parcel in) {
            this.id = in.readString();
            this.sales = in.readString();
        }

        public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
            @Override
            public ProductListBean createFromParcel(Parcel source) {
                return new ProductListBean(source);
            }

            @Override
            public ProductListBean[] newArray(int size) {
                return new ProductListBean[size];
            }
        };
    }
}
