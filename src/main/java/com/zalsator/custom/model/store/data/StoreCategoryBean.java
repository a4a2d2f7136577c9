/*
 * Store category that reuses ProdCategoryBean's fields and parcel format. It shows its name as
 * display text and as toString, and reports no child categories. Its CREATOR is the factory that
 * the bundle beans pass to createTypedArrayList when they read category lists.
 */
package com.zalsator.custom.model.store.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.List;

/**
 * Desc:门店分类
 */

public class StoreCategoryBean extends ProdCategoryBean implements Parcelable {

    /**
     * 获取显示文本
     */
    @Override
    public String getShowText() {
        return getName();
    }

    /**
     * 重写父类中的方法-获取本级分类中所有子分类
     */
    @Override
    public List<? extends CateBaseBean> getChildList() {
        // Returns null rather than an empty list, so callers of getChildList must check for null
        // before iterating.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no fields of its own, so the parent's layout is the whole parcel. A new field
        // must be written after this call and read after super(in), in the same order.
        super.writeToParcel(dest, flags);
    }

    public StoreCategoryBean() {
    }

    protected StoreCategoryBean(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<StoreCategoryBean> CREATOR = new Parcelable.Creator<StoreCategoryBean>() {
        @Override
        public StoreCategoryBean createFromParcel(Parcel source) {
            return new StoreCategoryBean(source);
        }

        @Override
        public StoreCategoryBean[] newArray(int size) {
            return new StoreCategoryBean[size];
        }
    };

    @Override
    public String toString() {
        return getShowText();
    }
}
