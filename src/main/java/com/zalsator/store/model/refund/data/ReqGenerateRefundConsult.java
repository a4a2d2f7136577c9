/*
 * Request model for starting a refund consultation, carrying an id, a text content and an image
 * list, filled only through setters and Serializable so it can be passed as one object.
 */
package com.zalsator.store.model.refund.data;

import java.io.Serializable;
import java.util.List;

/**
 * 发起退款协商
 */
public class ReqGenerateRefundConsult implements Serializable {

    private String id;
    private String content;
    private List<String> imageList;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
