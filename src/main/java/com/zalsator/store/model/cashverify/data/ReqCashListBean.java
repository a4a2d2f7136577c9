package com.zalsator.store.model.cashverify.data;

/**
 * 提现审核列表的请求参数
 */
public class ReqCashListBean {

    private String startTime;
    private String endTime;
    private String status;
    private String keyWord;
    private String page;
    private String pageSize;
    private String type;

    public ReqCashListBean() {
    }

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

    public String getType() {
        return type;
    }
}
