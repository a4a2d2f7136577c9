/*
 * Request parameters that carry one new status for a function module. The bean is Parcelable so it
 * can pass between Android components, writing and reading its single string in the same slot.
 */
package com.zalsator.store.model.functionmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改功能模块状态的请求参数
 */
public class ReqFuncStatusBean implements Parcelable {

    private String status;

    public ReqFuncStatusBean() {
    }

    /**
     * Only a setter exists, so the status is built up here and read only by serialization such as
     * writeToParcel.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
    }

    protected ReqFuncStatusBean(Parcel in) {
        this.status = in.readString();
    }

    /**
     * Android uses this to rebuild the bean from a Parcel through the protected constructor, and
     * to allocate typed arrays of it.
     */
    public static final Creator<ReqFuncStatusBean> CREATOR = new Creator<ReqFuncStatusBean>() {
        @Override
        public ReqFuncStatusBean createFromParcel(Parcel source) {
            return new ReqFuncStatusBean(source);
        }

        @Override
        public ReqFuncStatusBean[] newArray(int size) {
            return new ReqFuncStatusBean[size];
        }
    };
}
