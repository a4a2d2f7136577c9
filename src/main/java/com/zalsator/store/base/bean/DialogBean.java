/*
 * Holds four texts for a confirmation dialog and lets them travel through a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: title1, title2, leftText,
 * rightText. Adding a field means changing both in step, or every later field reads shifted data.
 */
package com.zalsator.store.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of ConfirmDialogFragment: two title lines and the left/right button labels.
 */
public class DialogBean implements Parcelable {

    private String title1;
    private String title2;
    private String leftText;
    private String rightText;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so texts that were never set come back as null after
        // unparceling.
        dest.writeString(this.title1);
        dest.writeString(this.title2);
        dest.writeString(this.leftText);
        dest.writeString(this.rightText);
    }

    public DialogBean() {
    }

    protected DialogBean(Parcel in) {
        this.title1 = in.readString();
        this.title2 = in.readString();
        this.leftText = in.readString();
        this.rightText = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild DialogBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<DialogBean> CREATOR = new Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel source) {
            return new DialogBean(source);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };
}
