package com.zalsator.store.model.refund.data;

/**
 * 退款协商记录
 */
public class RefundConsultBean {

    private int type;

    public RefundConsultBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
