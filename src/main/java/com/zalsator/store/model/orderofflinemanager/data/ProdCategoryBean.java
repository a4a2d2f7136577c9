/*
 * Product category with an id, name and image that plugs into the CateBaseBean hierarchy and can
 * be parceled. getShowText supplies the name as display text. getChildList returns null, so
 * categories form a single level with no children.
 */
package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.List;

/**
 * 商品类别
 */
public class ProdCategoryBean extends CateBaseBean implements Parcelable {

    private String id;
    private String name;
    private String image;

    public ProdCategoryBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The display text is the name itself, so a category with a null name yields null here.
     */
    @Override
    public String getShowText() {
        return name;
    }

    /**
     * Returns null rather than an empty list, so callers have to check for null before iterating.
     */
    @Override
    public List<? extends CateBaseBean> getChildList() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's three fields, and the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    protected ProdCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    public static final Creator<ProdCategoryBean> CREATOR = new Creator<ProdCategoryBean>() {
        @Override
        public ProdCategoryBean createFromParcel(Parcel source) {
            return new ProdCategoryBean(source);
        }

        @Override
        public ProdCategoryBean[] newArray(int size) {
            return new ProdCategoryBean[size];
        }
    };
}
