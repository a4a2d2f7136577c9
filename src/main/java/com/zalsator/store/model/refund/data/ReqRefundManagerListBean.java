/*
 * Request model for the refund list filter: a time range, status, keyword and paging, all held as
 * strings and exposed through plain getter and setter pairs. It is Serializable, so a whole filter
 * can be carried as one object through Java serialization. No field is checked or defaulted here,
 * so unset fields stay null.
 */
package com.zalsator.store.model.refund.data;

import java.io.Serializable;

/**
 * 退款列表请求
 */
public class ReqRefundManagerListBean implements Serializable {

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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
