/*
 * Mutable item of the withdrawal review list, and also the withdrawal application itself. Each
 * getter and setter pair reads or writes one string field as given, with no checks or conversions.
 */
package com.zalsator.store.model.cashverify.data;

/**
 * 提现审核列表项，也是提现申请（money）
 */
public class CashVerifyBean {

    private String id;
    /**
     * The raw status code sits next to its display name, and nothing here keeps the two in step:
     * setting one leaves the other as it was.
     */
    private String status;
    private String statusName;
    /**
     * The amount is kept as text, so a caller that needs arithmetic must parse it and handle null
     * itself.
     */
    private String money;
    private String storeName;
    private String phone;
    /**
     * Both time fields are plain strings; no format is enforced, and verifyTime may stay null.
     */
    private String applyTime;
    private String verifyTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
