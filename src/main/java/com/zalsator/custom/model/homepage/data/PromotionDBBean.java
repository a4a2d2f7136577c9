package com.zalsator.custom.model.homepage.data;

import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 首页活动，数据库缓存
 */
@Entity
public class PromotionDBBean extends DaoBeanConvert<PromotionBean> {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String title;
    private String subtitle;
    private String image;
    private String type;
    private String prodContent;
    private String urlContent;

    @Generated
    public PromotionDBBean(Long dbId, String id, String title, String subtitle, String image, String type, String prodContent, String urlContent) {
        this.dbId = dbId;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.type = type;
        this.prodContent = prodContent;
        this.urlContent = urlContent;
    }

    @Generated
    public PromotionDBBean() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getProdContent() {
        return this.prodContent;
    }

    public void setProdContent(String prodContent) {
        this.prodContent = prodContent;
    }

    public String getUrlContent() {
        return this.urlContent;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    @Keep
    @Override
    protected PromotionBean convert() {
        PromotionBean bean = new PromotionBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setSubtitle(subtitle);
        bean.setImage(image);
        bean.setType(type);
        bean.setProdContent(prodContent);
        bean.setUrlContent(urlContent);
        return bean;
    }
}
