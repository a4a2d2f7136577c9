/*
 * Background loader that compresses one image and uploads it, returning the server's wrapper as it
 * comes. If compression yields no path the original file is sent, and exceptions become error
 * wrappers with localized messages.
 */
package com.zalsator.custom.model.imageupload.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.imageupload.ImageModuleRepository;
import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.util.ImageCompressUtil;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 *功能描述： 上传图片Loader <Br>
 */
public class UploadImageLoader extends BaseSupportLoader<NetBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private String filePath;

    public UploadImageLoader(Context context,  String path) {
        super(context);
        // The repository holds the application context, not the caller's context.
        this.repository = new ImageModuleRepository(context.getApplicationContext());
        this.filePath = path;
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> loadInBackground() {
        NetBeanWrapper<ImageUploadBean> result;
        try {
            String compressImgPath = ImageCompressUtil.compressImg(getContext(),filePath);
            // A null or empty compressed path means compression gave nothing usable, so the source
            // file is sent instead.
            if (Strings.isNullOrEmpty(compressImgPath)) {
                compressImgPath = filePath;
            }
            result = repository.imgUpload(compressImgPath);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
