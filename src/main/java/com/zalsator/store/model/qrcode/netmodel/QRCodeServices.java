/*
 * Declares the two Retrofit QR code endpoints. Both are authenticated by a "token" header and
 * return unexecuted Calls that QRcodeModuleRepository executes.
 */
package com.zalsator.store.model.qrcode.netmodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface QRCodeServices {

    /**
     * 二维码生成
     */

    @GET("/bbt-api/v2/qrcode")
    Call<NetBeanWrapper<QRCodeBean>> loadQRCode(@Header("token") String token);


    /**
     * 二维码内容获取
     */
    @GET("/bbt-api/v2/qrcode/detail/{uuid:\"{id}\"}")
    Call<NetBeanWrapper<QRCodeContentBean>> loadQRCodeContent(@Header("token") String token, @Path("id") String id);
}
