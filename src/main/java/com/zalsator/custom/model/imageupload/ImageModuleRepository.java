/*
 * Uploads local image files to the server through Retrofit, with the token from the base
 * repository. Each method builds a service from ServiceGenerator, wraps the files as multipart
 * parts, sends the token as a header, runs the call synchronously and passes the response through
 * checkResponseBean. Because call.execute() blocks, these methods must run off the main thread, as
 * the loaders in this package do.
 */
package com.zalsator.custom.model.imageupload;

import android.content.Context;

import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.model.imageupload.netmodel.ImageServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ImageModuleRepository extends BaseTokenRepository implements ImageModuleSource {

    public ImageModuleRepository( Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> imgUpload(String imgPath) throws IOException {
        ImageServices imageServices = ServiceGenerator.createService(ImageServices.class);

        File uploadFile = new File(imgPath);
        // The whole file becomes the part body; the form field is named picture and the file name
        // sent is the local file's name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", uploadFile.getName(), requestFile);
        Call<NetBeanWrapper<ImageUploadBean>> call = imageServices.imgUpload(getToken(), body);

        Response<NetBeanWrapper<ImageUploadBean>> response = call.execute();
        NetBeanWrapper<ImageUploadBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> imgListUpload(List<String> imgPaths) throws IOException {
        // Each path becomes a part named picture plus its index, typed image/jpeg; for example,
        // three paths give picture0, picture1 and picture2 in a single request, in list order.
        ImageServices imageServices = ServiceGenerator.createService(ImageServices.class);
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i=0;i<imgPaths.size();i++){
            String path = imgPaths.get(i);
            File uploadFile = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), uploadFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("picture"+i, uploadFile.getName(), requestFile);
            list.add(body);
        }
        Call<NetBeanWrapper<ImageUploadBean>> call = null;
        // The service method takes varargs, but the parts are passed by explicit count, and only
        // lists of one to five paths are mapped to a call.
        if(imgPaths.size() == 1){
            call = imageServices.imgListUpload(getToken(),list.get(0));
        }else if(imgPaths.size() == 2){
            call = imageServices.imgListUpload(getToken(),list.get(0),list.get(1));
        }else if(imgPaths.size() == 3){
            call = imageServices.imgListUpload(getToken(),list.get(0),list.get(1),list.get(2));
        }else if(imgPaths.size() == 4){
            call = imageServices.imgListUpload(getToken(),list.get(0),list.get(1),list.get(2),list.get(3));
        }else if(imgPaths.size() == 5){
            call = imageServices.imgListUpload(getToken(),list.get(0),list.get(1),list.get(2),list.get(3),list.get(4));
        }
        Response<NetBeanWrapper<ImageUploadBean>> response = call.execute();
        NetBeanWrapper<ImageUploadBean> result = checkResponseBean(response);
        return result;
    }
}
