/*
 * Read-only user detail record that can pass between Android components as a Parcelable. It has
 * getters but no setters, so apart from the Parcel constructor nothing shown fills its ten string
 * fields, and the no-arg constructor leaves all of them null. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, which must match.
 */
package com.zalsator.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户详细信息
 */
public class UserInfoBean implements Parcelable {
    private String name;
    private String realName;
    private String phone;
    private String image;
    /**
     * 性别 1：男 2：保密 3：女
     */
    private String sex;
    /**
     * Birth date, level, points, available points and balance are all strings, so callers must
     * parse them before doing comparisons or arithmetic, and handle null.
     */
    private String birth;
    private String level;
    private String point;
    private String availPoint;
    private String balance;

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getLevel() {
        return level;
    }

    public String getPoint() {
        return point;
    }

    public String getAvailPoint() {
        return availPoint;
    }

    public String getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, realName, phone, image, sex, birth, level, point, availPoint, balance;
        // inserting a field anywhere but at the same spot in the Parcel constructor shifts every
        // later value into the wrong field.
        dest.writeString(this.name);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.image);
        dest.writeString(this.sex);
        dest.writeString(this.birth);
        dest.writeString(this.level);
        dest.writeString(this.point);
        dest.writeString(this.availPoint);
        dest.writeString(this.balance);
    }

    /**
     * Gives an empty instance whose getters all return null, because no setter exists to fill it
     * afterwards.
     */
    public UserInfoBean() {
    }

    /**
     * Reads the ten strings back in exactly the order writeToParcel wrote them.
     */
    protected UserInfoBean(Parcel in) {
        this.name = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.image = in.readString();
        this.sex = in.readString();
        this.birth = in.readString();
        this.level = in.readString();
        this.point = in.readString();
        this.availPoint = in.readString();
        this.balance = in.readString();
    }

    /**
     * Android uses this to rebuild the record from a Parcel and to allocate typed arrays of it.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
