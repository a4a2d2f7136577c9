package com.zalsator.store.model.refund.data;

/**
 * 退款列表请求
 */
public class ReqRefundManagerListBean {

    private String startTime;
    private String endTime;
    private String status;
    private String keyWord;
    private String page;
    private String pageSize;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }
}
