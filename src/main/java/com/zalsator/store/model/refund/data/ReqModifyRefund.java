/*
 * Request model holding only the new refund status, set through its single setter.
 */
package com.zalsator.store.model.refund.data;

/**
 * 修改退款状态
 */
public class ReqModifyRefund {

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
