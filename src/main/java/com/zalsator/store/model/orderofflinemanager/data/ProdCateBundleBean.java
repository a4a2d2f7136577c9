package com.zalsator.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.custom.model.homepage.data.PromotionBean;

import java.util.List;

/**
 * The type Prod cate bundle bean.
 */

public class ProdCateBundleBean implements Parcelable {

    /**
     * The Type.
     */
    private String type;
    /**
     * The Title.
     */
    private String title;
    /**
     * The Sel item.
     */
    private ProdCategoryBean selItem;
    /**
     * The Data list.
     */
    private List<ProdCategoryBean> dataList;
    /**
     * The Promotion bean.
     */
    private PromotionBean promotionBean;

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets sel item.
     *
     * @return the sel item
     */
    public ProdCategoryBean getSelItem() {
        return selItem;
    }

    /**
     * Sets sel item.
     *
     * @param selItem the sel item
     */
    public void setSelItem(ProdCategoryBean selItem) {
        this.selItem = selItem;
    }

    /**
     * Gets data list.
     *
     * @return the data list
     */
    public List<ProdCategoryBean> getDataList() {
        return dataList;
    }

    /**
     * Sets data list.
     *
     * @param dataList the data list
     */
    public void setDataList(List<ProdCategoryBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Gets promotion bean.
     *
     * @return the promotion bean
     */
    public PromotionBean getPromotionBean() {
        return promotionBean;
    }

    /**
     * Sets promotion bean.
     *
     * @param promotionBean the promotion bean
     */
    public void setPromotionBean(PromotionBean promotionBean) {
        this.promotionBean = promotionBean;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * The write order is the wire format. The Parcel constructor must read type, title, selItem,
     * dataList and promotionBean in exactly this order, or every later field is read from the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        // writeParcelable records the class name, so null is allowed and a subclass keeps its
        // type. The reader needs a class loader to resolve that name.
        dest.writeParcelable(this.selItem, flags);
        // writeTypedList writes the count first, and -1 when the list is null, so a null dataList
        // comes back null and not empty. Items are written without class names, so each one is
        // rebuilt as a plain ProdCategoryBean.
        dest.writeTypedList(this.dataList);
        dest.writeParcelable(this.promotionBean, flags);
    }

    /**
     * Instantiates a new Prod cate bundle bean.
     */
    public ProdCateBundleBean() {
    }

    /**
     * Instantiates a new Prod cate bundle bean.
     *
     * @param in the in
     */
    protected ProdCateBundleBean(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        // The class loader of the declared type is passed because the default loader may not find
        // app classes while unparcelling.
        this.selItem = in.readParcelable(ProdCategoryBean.class.getClassLoader());
        // This uses ProdCategoryBean.CREATOR to match writeTypedList above.
        this.dataList = in.createTypedArrayList(ProdCategoryBean.CREATOR);
        this.promotionBean = in.readParcelable(PromotionBean.class.getClassLoader());
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<ProdCateBundleBean> CREATOR = new Creator<ProdCateBundleBean>() {
        @Override
        public ProdCateBundleBean createFromParcel(Parcel source) {
            return new ProdCateBundleBean(source);
        }

        @Override
        public ProdCateBundleBean[] newArray(int size) {
            return new ProdCateBundleBean[size];
        }
    };
}
