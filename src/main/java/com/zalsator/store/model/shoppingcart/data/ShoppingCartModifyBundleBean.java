/*
 * Bundles what a quantity change needs: the product ID and request body passed to
 * modifyProdNumInShoppingCart, plus the ConverType of the affected list item.
 * ModifyPNumInShoppingCartLoader unpacks the first two for the request and attaches the whole
 * bundle to the result. DialogModifyNumBean carries the bundle through a Parcel. The three fields
 * are written and read in the same order: ID, request, item.
 */
package com.zalsator.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;

/**
 * <b>功能描述：</b><br> 修改数量操作bean<br><br>
 *
 */

public class ShoppingCartModifyBundleBean implements Parcelable {

    /**
     * Kept apart from the request bean because the repository sends it as a separate argument from
     * the body.
     */
    private String prodID;
    private ReqModifyPInSCartBean reqModifyPInSCartBean;
    private BaseProdListAdapter.ConverType converType;

    public String getProdID() {
        return prodID;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public ReqModifyPInSCartBean getReqModifyPInSCartBean() {
        return reqModifyPInSCartBean;
    }

    public void setReqModifyPInSCartBean(ReqModifyPInSCartBean reqModifyPInSCartBean) {
        this.reqModifyPInSCartBean = reqModifyPInSCartBean;
    }

    public BaseProdListAdapter.ConverType getConverType() {
        return converType;
    }

    public void setConverType(BaseProdListAdapter.ConverType converType) {
        this.converType = converType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is ID, request, item; the Parcel constructor relies on exactly this sequence.
        dest.writeString(this.prodID);
        dest.writeParcelable(this.reqModifyPInSCartBean, flags);
        dest.writeParcelable(this.converType, flags);
    }

    public ShoppingCartModifyBundleBean() {
    }

    protected ShoppingCartModifyBundleBean(Parcel in) {
        this.prodID = in.readString();
        this.reqModifyPInSCartBean = in.readParcelable(ReqModifyPInSCartBean.class.getClassLoader());
        // Uses ConverType's own class loader so readParcelable can locate its CREATOR; a null item
        // written earlier reads back as null.
        this.converType = in.readParcelable(BaseProdListAdapter.ConverType.class.getClassLoader());
    }

    public static final Creator<ShoppingCartModifyBundleBean> CREATOR = new Creator<ShoppingCartModifyBundleBean>() {
        @Override
        public ShoppingCartModifyBundleBean createFromParcel(Parcel source) {
            return new ShoppingCartModifyBundleBean(source);
        }

        @Override
        public ShoppingCartModifyBundleBean[] newArray(int size) {
            return new ShoppingCartModifyBundleBean[size];
        }
    };
}
