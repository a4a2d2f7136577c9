/*
 * Extends DialogBean with a ShoppingCartModifyBundleBean, so a quantity-change dialog can carry
 * the pending modify request through a Parcel. The parent's fields are written and read first by
 * super, then the bundle bean. The read order in the Parcel constructor must therefore match
 * writeToParcel exactly, or every field after the mismatch is misread.
 */
package com.zalsator.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalsator.store.base.bean.DialogBean;

/**
 * <b>功能描述：</b><br> 修改对话框信息<br><br>
 *
 */

public class DialogModifyNumBean extends DialogBean{

    private ShoppingCartModifyBundleBean shoppingCartModifyBundleBean;

    public ShoppingCartModifyBundleBean getShoppingCartModifyBundleBean() {
        return shoppingCartModifyBundleBean;
    }

    public void setShoppingCartModifyBundleBean(ShoppingCartModifyBundleBean shoppingCartModifyBundleBean) {
        this.shoppingCartModifyBundleBean = shoppingCartModifyBundleBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's fields; writeParcelable also accepts a null bundle, which is
        // read back as null.
        dest.writeParcelable(this.shoppingCartModifyBundleBean, flags);
    }

    public DialogModifyNumBean() {
    }

    protected DialogModifyNumBean(Parcel in) {
        super(in);
        // The bundle class's class loader lets readParcelable find its CREATOR when the parcel is
        // unpacked.
        this.shoppingCartModifyBundleBean = in.readParcelable(ShoppingCartModifyBundleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DialogModifyNumBean> CREATOR = new Parcelable.Creator<DialogModifyNumBean>() {
        @Override
        public DialogModifyNumBean createFromParcel(Parcel source) {
            return new DialogModifyNumBean(source);
        }

        @Override
        public DialogModifyNumBean[] newArray(int size) {
            return new DialogModifyNumBean[size];
        }
    };
}
