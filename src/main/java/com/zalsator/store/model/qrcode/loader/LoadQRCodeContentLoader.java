/*
 * Fetches the content for one QR code id in the background and turns every failure into a wrapper
 * carrying a localized message. The loader's consumer therefore always receives a NetBeanWrapper
 * instead of an exception, with the message chosen by exception type.
 */
package com.zalsator.store.model.qrcode.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.QRcodeModuleRepository;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取二维码内容
 */
public class LoadQRCodeContentLoader extends BaseSupportLoader<NetBeanWrapper<QRCodeContentBean>> {

    private QRcodeModuleRepository qRcodeModuleRepository;
    /**
     * Fixed at construction; loading a different id needs a new loader.
     */
    private String ID;

    public LoadQRCodeContentLoader(Context context, String id) {
        super(context);
        // The repository gets the application context, so it holds no reference to the possibly
        // shorter-lived context passed in.
        qRcodeModuleRepository = new QRcodeModuleRepository(context.getApplicationContext());
        ID = id;
    }

    @Override
    public NetBeanWrapper<QRCodeContentBean> loadInBackground() {
        NetBeanWrapper<QRCodeContentBean> qrCodeWrapper;
        try {
            qrCodeWrapper = qRcodeModuleRepository.loadQRCodeContent(ID);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return qrCodeWrapper;
    }
}
