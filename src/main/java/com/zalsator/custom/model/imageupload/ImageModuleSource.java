/*
 * Contract for uploading one image, or several, by local file path; both calls return the wrapped
 * server result and can throw IOException.
 */
package com.zalsator.custom.model.imageupload;

import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.util.List;

public interface ImageModuleSource {
    NetBeanWrapper<ImageUploadBean> imgUpload(String imgPath) throws IOException;
    NetBeanWrapper<ImageUploadBean> imgListUpload(List<String> imgPaths) throws IOException;
}
