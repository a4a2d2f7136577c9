/*
 * Packs the current category choice, all categories, the store-list request and the loaded store
 * list into one Parcelable, so they travel together in a Bundle. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order. Moving one write without its read
 * would shift every later field.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc:跳转至地图用的Bundle数据类
 */

public class StoreToMapBundleBean implements Parcelable {
    /**
     * 当前已经选择的项
     */
    private StoreCategoryBean curCateSelBean;
    /**
     * 商户分类数据
     */
    private List<StoreCategoryBean> storeCateList;
    /**
     * 请求参数bean
     */
    private ReqStoreListBean reqStoreListBean;
    /**
     * 列表实体bean
     */
    private List<StoreListBean> storeList;

    public StoreCategoryBean getCurCateSelBean() {
        return curCateSelBean;
    }

    public void setCurCateSelBean(StoreCategoryBean curCateSelBean) {
        this.curCateSelBean = curCateSelBean;
    }

    public List<StoreCategoryBean> getStoreCateList() {
        return storeCateList;
    }

    public void setStoreCateList(List<StoreCategoryBean> storeCateList) {
        this.storeCateList = storeCateList;
    }

    public ReqStoreListBean getReqStoreListBean() {
        return reqStoreListBean;
    }

    public void setReqStoreListBean(ReqStoreListBean reqStoreListBean) {
        this.reqStoreListBean = reqStoreListBean;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.curCateSelBean, flags);
        // Typed lists are written as a count plus items. A null list is written as -1, and
        // createTypedArrayList turns that back into null.
        dest.writeTypedList(this.storeCateList);
        // writeParcelable stores the class name with the object, so the read side passes
        // ReqStoreListBean's class loader.
        dest.writeParcelable(this.reqStoreListBean, flags);
        dest.writeTypedList(this.storeList);
    }

    public StoreToMapBundleBean() {
    }

    protected StoreToMapBundleBean(Parcel in) {
        this.curCateSelBean = in.readParcelable(StoreCategoryBean.class.getClassLoader());
        this.storeCateList = in.createTypedArrayList(StoreCategoryBean.CREATOR);
        this.reqStoreListBean = in.readParcelable(ReqStoreListBean.class.getClassLoader());
        // StoreListBean's own CREATOR decides how each list item is read back, so its parcel
        // format must match what its writeToParcel emits.
        this.storeList = in.createTypedArrayList(StoreListBean.CREATOR);
    }

    public static final Parcelable.Creator<StoreToMapBundleBean> CREATOR = new Parcelable.Creator<StoreToMapBundleBean>() {
        @Override
        public StoreToMapBundleBean createFromParcel(Parcel source) {
            return new StoreToMapBundleBean(source);
        }

        @Override
        public StoreToMapBundleBean[] newArray(int size) {
            return new StoreToMapBundleBean[size];
        }
    };
}
