/*
 * Carries a category picker's state between Android components in a Bundle: a title, the chosen
 * StoreCategoryBean and the full list of choices. writeToParcel and the Parcel constructor must
 * handle the fields in the same order (title, selected item, list), because a Parcel has no field
 * names. CREATOR rebuilds instances through that constructor.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc:用于Bundle传递的BEAN
 */

public class StoreCateBundleBean implements Parcelable {
    /**
     * 标题
     */
    private String title;
    /**
     * 已经选中的
     */
    private StoreCategoryBean selItem;
    /**
     * 所有可被选的
     */
    private List<StoreCategoryBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StoreCategoryBean getSelItem() {
        return selItem;
    }

    public void setSelItem(StoreCategoryBean selItem) {
        this.selItem = selItem;
    }

    public List<StoreCategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StoreCategoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeParcelable also stores the object's class name, which is why the read side passes a
        // class loader to readParcelable.
        dest.writeParcelable(this.selItem, flags);
        // writeTypedList writes a count followed by each item. A null list is written as -1, and
        // createTypedArrayList then returns null, so a null list survives the round trip.
        dest.writeTypedList(this.dataList);
    }

    public StoreCateBundleBean() {
    }

    protected StoreCateBundleBean(Parcel in) {
        this.title = in.readString();
        // StoreCategoryBean's class loader is used to resolve the class name stored by
        // writeParcelable.
        this.selItem = in.readParcelable(StoreCategoryBean.class.getClassLoader());
        this.dataList = in.createTypedArrayList(StoreCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<StoreCateBundleBean> CREATOR = new Parcelable.Creator<StoreCateBundleBean>() {
        @Override
        public StoreCateBundleBean createFromParcel(Parcel source) {
            return new StoreCateBundleBean(source);
        }

        @Override
        public StoreCateBundleBean[] newArray(int size) {
            return new StoreCateBundleBean[size];
        }
    };
}
