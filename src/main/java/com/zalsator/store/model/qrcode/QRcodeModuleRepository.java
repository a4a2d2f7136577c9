/*
 * Implements QRCodeModuleSource with blocking Retrofit calls that carry the token from
 * BaseTokenRepository. Each response is handed to the base class's checkResponseBean, and its
 * result is returned directly. Both methods run on the calling thread, so they belong off the UI
 * thread, as the loaders' loadInBackground does.
 */
package com.zalsator.store.model.qrcode;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;
import com.zalsator.store.model.qrcode.netmodel.QRCodeServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 二维码 数据仓库
 */
public class QRcodeModuleRepository extends BaseTokenRepository implements QRCodeModuleSource {

    public QRcodeModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<QRCodeBean> loadQRCode() throws IOException {
        // A service is requested from ServiceGenerator on every call rather than kept in a field.
        QRCodeServices QRCodeServices = ServiceGenerator.createService(QRCodeServices.class);
        Call<NetBeanWrapper<QRCodeBean>> call = QRCodeServices.loadQRCode(getToken());
        // execute() blocks until the response arrives and throws IOException on connection
        // failure; that exception propagates to the caller unchanged.
        Response<NetBeanWrapper<QRCodeBean>> response = call.execute();
        NetBeanWrapper<QRCodeBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<QRCodeContentBean> loadQRCodeContent(String id) throws IOException {
        QRCodeServices QRCodeServices = ServiceGenerator.createService(QRCodeServices.class);
        // The id is passed through unchanged as the path value of the detail endpoint.
        Call<NetBeanWrapper<QRCodeContentBean>> call = QRCodeServices.loadQRCodeContent(getToken(), id);
        Response<NetBeanWrapper<QRCodeContentBean>> response = call.execute();
        NetBeanWrapper<QRCodeContentBean> result = checkResponseBean(response);
        return result;
    }
}
