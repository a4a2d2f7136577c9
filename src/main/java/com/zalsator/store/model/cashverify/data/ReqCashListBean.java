/*
 * Request parameters for the withdrawal review list: a time range, status, keyword, paging and
 * type. All of them are strings behind plain accessors, with no validation.
 */
package com.zalsator.store.model.cashverify.data;

/**
 * 提现审核列表的请求参数
 */
public class ReqCashListBean {

    private String startTime;
    private String endTime;
    private String status;
    private String keyWord;
    /**
     * Paging values are strings, so numbers must be turned into text before they are set; nothing
     * checks that they are positive.
     */
    private String page;
    private String pageSize;
    private String type;

    /**
     * Leaves every field null, so callers set only the filters they need.
     */
    public ReqCashListBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
