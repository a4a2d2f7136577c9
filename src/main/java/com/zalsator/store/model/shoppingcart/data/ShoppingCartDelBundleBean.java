/*
 * Pairs a delete request with the list items it concerns, typed as ConverType. The pairing lets
 * DelProdInShoppingCartLoader attach the whole bundle to the server result via setExtraObj. The
 * request is written first and the typed list second, and the Parcel constructor must read them in
 * that same order.
 */
package com.zalsator.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;

import java.util.List;

/**
 * <b>功能描述：</b><br> 移除操作bean<br><br>
 *
 */

public class ShoppingCartDelBundleBean implements Parcelable{

    private ReqDelPFromSCartBean reqDelPFromSCartBean;
    /**
     * ConverType has to supply a CREATOR, because writeTypedList and createTypedArrayList use it
     * to rebuild each element.
     */
    private List<BaseProdListAdapter.ConverType> converTypeList;

    public ReqDelPFromSCartBean getReqDelPFromSCartBean() {
        return reqDelPFromSCartBean;
    }

    public void setReqDelPFromSCartBean(ReqDelPFromSCartBean reqDelPFromSCartBean) {
        this.reqDelPFromSCartBean = reqDelPFromSCartBean;
    }

    public List<BaseProdListAdapter.ConverType> getConverTypeList() {
        return converTypeList;
    }

    public void setConverTypeList(List<BaseProdListAdapter.ConverType> converTypeList) {
        this.converTypeList = converTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.reqDelPFromSCartBean, flags);
        // writeTypedList writes a null list as a length of -1, and createTypedArrayList then
        // returns null rather than an empty list.
        dest.writeTypedList(this.converTypeList);
    }

    public ShoppingCartDelBundleBean() {
    }

    protected ShoppingCartDelBundleBean(Parcel in) {
        // Read before the list to match the write order; a null request written by writeParcelable
        // reads back as null.
        this.reqDelPFromSCartBean = in.readParcelable(ReqDelPFromSCartBean.class.getClassLoader());
        this.converTypeList = in.createTypedArrayList(BaseProdListAdapter.ConverType.CREATOR);
    }

    public static final Creator<ShoppingCartDelBundleBean> CREATOR = new Creator<ShoppingCartDelBundleBean>() {
        @Override
        public ShoppingCartDelBundleBean createFromParcel(Parcel source) {
            return new ShoppingCartDelBundleBean(source);
        }

        @Override
        public ShoppingCartDelBundleBean[] newArray(int size) {
            return new ShoppingCartDelBundleBean[size];
        }
    };
}
