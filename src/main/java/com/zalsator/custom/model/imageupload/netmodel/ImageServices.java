/*
 * Retrofit definitions for the image upload endpoint. Both methods post multipart data to the same
 * path with the token in a header; the second takes any number of parts as varargs.
 */
package com.zalsator.custom.model.imageupload.netmodel;

import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.model.NetBeanWrapper;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageServices {

    //图片\文件类上传
    @Multipart
    @POST("/bbt-api/v2/file/uploadImage")
    Call<NetBeanWrapper<ImageUploadBean>> imgUpload(@Header("token") String token, @Part MultipartBody.Part file);

    @Multipart
    @POST("/bbt-api/v2/file/uploadImage")
    Call<NetBeanWrapper<ImageUploadBean>> imgListUpload(@Header("token") String token, @Part MultipartBody.Part... files);
}
