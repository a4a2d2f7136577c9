/*
 * Holds one row of a product list as seven mutable strings, with the image, price, sales count,
 * status and QR code. It is not Parcelable. ProdManagerDBBean.convert builds one from a cached
 * database row by copying each field through these setters.
 */
package com.zalsator.store.model.prodmanager.data;

/**
 * 商品列表项
 */
public class ProdManagerBean {

    private String id;
    private String name;
    private String image;
    private String price;
    private String sales;
    /**
     * This is the same raw status string that the database copy stores; it is not parsed here.
     */
    private String status;
    private String qrCode;

    public ProdManagerBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        // convert calls this last, after copying the other six fields.
        this.qrCode = qrCode;
    }
}
