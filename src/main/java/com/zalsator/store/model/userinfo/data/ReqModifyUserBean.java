/*
 * Request model for editing the user's profile: name, real name, sex, birth and image. All are
 * strings set through setters, and the object is Parcelable for passing between components.
 */
package com.zalsator.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改用户信息的请求参数
 */
public class ReqModifyUserBean implements Parcelable {

    private String name;
    private String realName;
    private String sex;
    private String birth;
    private String image;

    public ReqModifyUserBean() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, realName, sex, birth, image must match the read order in the
        // Parcel constructor, since a Parcel holds values by position rather than by key.
        dest.writeString(this.name);
        dest.writeString(this.realName);
        dest.writeString(this.sex);
        dest.writeString(this.birth);
        dest.writeString(this.image);
    }

    protected ReqModifyUserBean(Parcel in) {
        this.name = in.readString();
        this.realName = in.readString();
        this.sex = in.readString();
        this.birth = in.readString();
        this.image = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild the object; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<ReqModifyUserBean> CREATOR = new Creator<ReqModifyUserBean>() {
        @Override
        public ReqModifyUserBean createFromParcel(Parcel source) {
            return new ReqModifyUserBean(source);
        }

        @Override
        public ReqModifyUserBean[] newArray(int size) {
            return new ReqModifyUserBean[size];
        }
    };
}
