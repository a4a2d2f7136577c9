/*
 * Holds the result of an image upload: url for a single image and urlList for several. Neither
 * field has a setter here.
 */
package com.zalsator.custom.model.imageupload.data;

import java.util.List;

/**
 * 图片上传结果
 */
public class ImageUploadBean {

    /**
     * 上传单张图片后的地址
     */
    private String url;
    /**
     * 上传多张图片后的地址列表
     */
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
