/*
 * Holds the list of cart item IDs to remove. The repository serializes the bean to JSON for the
 * delete request, and it can also travel through a Parcel as a plain string list.
 */
package com.zalsator.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b><br> 移除商品<br><br>
 *
 */

public class ReqDelPFromSCartBean implements Parcelable {

    private List<String> ids = new ArrayList<String>();

    /**
     * Duplicates are not checked, so adding "7" twice leaves two "7" entries in the request.
     */
    public void addDelID(String id) {
        this.ids.add(id);
    }

    public void remDelID(String id) {
        // List.remove(Object) drops only the first matching entry, so after adding "7" twice one
        // "7" remains; an absent ID changes nothing.
        this.ids.remove(id);
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        // Replaces the list reference itself, so later addDelID and remDelID calls change the
        // caller's list.
        this.ids = ids;
    }

    public ReqDelPFromSCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.ids);
    }

    protected ReqDelPFromSCartBean(Parcel in) {
        // The list comes back as a new ArrayList holding the same strings.
        this.ids = in.createStringArrayList();
    }

    public static final Creator<ReqDelPFromSCartBean> CREATOR = new Creator<ReqDelPFromSCartBean>() {
        @Override
        public ReqDelPFromSCartBean createFromParcel(Parcel source) {
            return new ReqDelPFromSCartBean(source);
        }

        @Override
        public ReqDelPFromSCartBean[] newArray(int size) {
            return new ReqDelPFromSCartBean[size];
        }
    };
}
