package com.zalsator.store.model.prodmanager.data;

import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 首页推荐商品，数据库缓存
 */
@Entity
public class ProdManagerDBBean extends DaoBeanConvert<ProdManagerBean> {
    @Id(autoincrement = true)
    private Long dbId;
    private String id;
    private String name;
    private String image;
    private String price;
    private String sales;
    /**
     * 状态 1：上架 2：下架
     */
    private String status;
    private String qrCode;

    @Generated
    public ProdManagerDBBean(Long dbId, String id, String name, String image, String price, String sales, String status, String qrCode) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.sales = sales;
        this.status = status;
        this.qrCode = qrCode;
    }

    @Generated
    public ProdManagerDBBean() {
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

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return this.sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Keep
    @Override
    protected ProdManagerBean convert() {
        ProdManagerBean bean = new ProdManagerBean();
        bean.setId(id);
        bean.setName(name);
        bean.setImage(image);
        bean.setPrice(price);
        bean.setSales(sales);
        bean.setStatus(status);
        bean.setQrCode(qrCode);
        return bean;
    }
}
