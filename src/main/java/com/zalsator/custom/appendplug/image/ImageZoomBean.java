/*
 * Parcelable holder for one image URL, so images can travel inside an Intent or Bundle.
 */
package com.zalsator.custom.appendplug.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image shown by ImageZoomActivity.
 */
public class ImageZoomBean implements Parcelable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only imgUrl; this write and the Parcel constructor must keep the same
        // fields in the same order.
        dest.writeString(this.imgUrl);
    }

    public ImageZoomBean() {
    }

    protected ImageZoomBean(Parcel in) {
        this.imgUrl = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild single instances and arrays; a null URL comes back as null.
     */
    public static final Creator<ImageZoomBean> CREATOR = new Creator<ImageZoomBean>() {
        @Override
        public ImageZoomBean createFromParcel(Parcel source) {
            return new ImageZoomBean(source);
        }

        @Override
        public ImageZoomBean[] newArray(int size) {
            return new ImageZoomBean[size];
        }
    };
}
