package com.zalsator.store.model.loginmodel.data;

import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 登录用户，数据库缓存
 */
@Entity
public class UserDBBean extends DaoBeanConvert<User> {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String name;
    private String phone;
    private String image;

    @Generated
    public UserDBBean(Long dbId, String id, String name, String phone, String image) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.image = image;
    }

    @Generated
    public UserDBBean() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Keep
    @Override
    protected User convert() {
        User bean = new User();
        bean.setId(id);
        bean.setName(name);
        bean.setPhone(phone);
        bean.setImage(image);
        return bean;
    }
}
