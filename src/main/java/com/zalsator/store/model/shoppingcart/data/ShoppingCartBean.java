/*
 * Cart line for one product: id, name, image, unit price, quantity and a status object. All of
 * these are read-only except the quantity, which setNumber lets callers change in place.
 */
package com.zalsator.store.model.shoppingcart.data;

/**
 * 购物车内的商品
 */
public class ShoppingCartBean {

    /**
     * 商品ID
     */
    private String id;
    private String name;
    private String image;
    /**
     * 单价
     */
    private String price;
    /**
     * 数量
     */
    private String number;
    /**
     * 商品状态 id "1"有效
     */
    private StatusBean status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * The product status is nested as an object with its own id rather than held as a plain string
     * field.
     */
    public static class StatusBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
