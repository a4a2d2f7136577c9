/*
 * Background loader that compresses and uploads a list of images, one request per file, and
 * gathers each returned bean into one list wrapper. Uploads run in path order and stop at the
 * first failed response, whose error message becomes the result. Exceptions are turned into
 * wrappers with localized timeout, IO or default messages, so callers get a wrapper rather than an
 * exception.
 */
package com.zalsator.custom.model.imageupload.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.imageupload.ImageModuleRepository;
import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.util.ImageCompressUtil;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 *功能描述： 上传图片Loader <Br>
 */
public class UploadImageListLoader extends BaseSupportLoader<NetListBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private List<String> filePaths;

    public UploadImageListLoader(Context context, List<String> paths) {
        super(context);
        // The repository gets the application context rather than the passed one, so it does not
        // keep the caller's context.
        this.repository = new ImageModuleRepository(context.getApplicationContext());
        this.filePaths = paths;
    }

    @Override
    public NetListBeanWrapper<ImageUploadBean> loadInBackground() {
        NetListBeanWrapper<ImageUploadBean> result;
        try {
            List<ImageUploadBean> list = new ArrayList<>();
            for (int i=0;i<filePaths.size();i++){
                String filePath = filePaths.get(i);
                String compressImgPath = ImageCompressUtil.compressImg(getContext(),filePath);
                // A null or empty result from compression means the original file is uploaded
                // unchanged.
                if(Strings.isNullOrEmpty(compressImgPath)){
                    compressImgPath = filePath;
                }
                NetBeanWrapper<ImageUploadBean> netBeanWrapper = repository.imgUpload(compressImgPath);
                // Both the overall status and the data must be good; otherwise the loop ends, and
                // beans from images already uploaded are dropped from the returned error.
                if(netBeanWrapper.isAllSuccess() && netBeanWrapper.isDataOK()){
                    list.add(netBeanWrapper.getData());
                }else{
                    NetListBeanWrapper<ImageUploadBean> errorResult = new NetListBeanWrapper<>(true,netBeanWrapper.getAllErrMSg());
                    result = errorResult;
                    return result;
                }
            }
            result = new NetListBeanWrapper<>();
            NetListBeanWrapper.DataListWrapper dataListWrapper = new NetListBeanWrapper.DataListWrapper<>(list);
            result.setData(dataListWrapper);
            // The assembled wrapper is given success code "0" because no single server response
            // stands behind it.
            result.setSuccess("0");
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
