package com.zalsator.custom.model.store.data;

import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 商户类别，数据库缓存
 */
@Entity
public class StoreCategoryDBBean extends DaoBeanConvert<StoreCategoryBean> {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String name;
    private String image;

    @Generated
    public StoreCategoryDBBean(Long dbId, String id, String name, String image) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Generated
    public StoreCategoryDBBean() {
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

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Keep
    @Override
    protected StoreCategoryBean convert() {
        StoreCategoryBean bean = new StoreCategoryBean();
        bean.setId(id);
        bean.setName(name);
        bean.setImage(image);
        return bean;
    }
}
