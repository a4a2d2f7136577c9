/*
 * Request model for a page of refund consultations: the refund id plus page number and page size,
 * all kept as strings with plain getters and setters.
 */
package com.zalsator.store.model.refund.data;

/**
 * 退款协商列表请求
 */
public class ReqRefundConsults {

    private String id;
    private String page;
    private String pageSize;

    public String getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
