/*
 * Read-only holder for one online order's detail: the order's own fields plus nested store,
 * address, product-list and payment parts. It reuses the status, store, product and payment types
 * of the order list. No setter or constructor assigns a field here, so every getter returns null
 * until something outside the class fills it.
 */
package com.zalsator.store.model.ordermanager.data;

import java.util.List;

/**
 * 线上订单详情
 */
public class OrderDetailBean {

    private String id;
    private String time;
    private String price;
    private OrderManagerStoreBean.OrderStatus status;
    private StoreBean store;
    private AddrBean addr;
    private List<OrderManagerProdBean> product;
    private PayBean pay;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Shares its status type with the per-store order bean, so list items and details carry the
     * same id-and-name shape.
     */
    public OrderManagerStoreBean.OrderStatus getStatus() {
        return status;
    }

    public StoreBean getStore() {
        return store;
    }

    public AddrBean getAddr() {
        return addr;
    }

    public List<OrderManagerProdBean> getProduct() {
        return product;
    }

    public PayBean getPay() {
        return pay;
    }

    /**
     * 收货地址
     */
    public static class AddrBean {

        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }
    }
}
