/*
 * Records one message in a refund negotiation: who wrote it, their name, the text, the time and
 * any attached images.
 */
package com.zalsator.store.model.refund.data;

import java.util.List;

/**
 * 退款协商记录
 */
public class RefundConsultBean {

    // Who wrote it: 1 the customer, 2 the store.
    private int type;
    private String name;
    private String content;
    private String time;
    /**
     * The list may be null, so callers must check before iterating.
     */
    private List<String> imageList;

    public RefundConsultBean() {
    }

    /**
     * Returns 0, neither 1 nor 2, if the field was never set.
     */
    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
