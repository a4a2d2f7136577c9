/*
 * Background loader that compresses every image first and then sends all of them in one multipart
 * request through imgListUpload. Unlike the per-file list loader, the server answers once for the
 * whole batch.
 */
package com.zalsator.custom.model.imageupload.loader;

import android.content.Context;

import com.zalsator.custom.model.imageupload.ImageModuleRepository;
import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.util.ImageCompressUtil;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *功能描述： 上传图片Loader <Br>
 */
public class UploadImgListLoader extends BaseSupportLoader<NetBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private List<String> filePaths;

    public UploadImgListLoader(Context context, List<String> paths) {
        super(context);
        this.repository = new ImageModuleRepository(context.getApplicationContext());
        this.filePaths = paths;
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> loadInBackground() {
        NetBeanWrapper<ImageUploadBean> result;
        List<String> list = new ArrayList<>();
        // Compressed paths keep the index of their source, so the part names picture0, picture1
        // and so on follow the input order; a path whose compression yields nothing is sent
        // uncompressed.
        for (int i=0;i<filePaths.size();i++){
            String filePath = filePaths.get(i);
            String compressImgPath = ImageCompressUtil.compressImg(getContext(),filePath);
            if(Strings.isNullOrEmpty(compressImgPath)){
                compressImgPath = filePath;
            }
            list.add(compressImgPath);
        }
        try {
            result = repository.imgListUpload(list);
        } catch (IOException e) {
            result = new NetBeanWrapper<>(true,e.getLocalizedMessage());
        }

        return result;
    }
}
