package com.zalsator.custom.model.homepage.data;

import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 首页广告栏，数据库缓存
 */
@Entity
public class BannerDBBean extends DaoBeanConvert<BannerBean> {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String image;
    /**
     * 类型 1：商户类别 2：商品 3：活动
     */
    private String type;

    @Generated
    public BannerDBBean(Long dbId, String id, String image, String type) {
        this.dbId = dbId;
        this.id = id;
        this.image = image;
        this.type = type;
    }

    @Generated
    public BannerDBBean() {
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

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Keep
    @Override
    protected BannerBean convert() {
        BannerBean bean = new BannerBean();
        bean.setId(id);
        bean.setImage(image);
        bean.setType(type);
        return bean;
    }
}
