/*
 * Loads the QR code in the background through QRcodeModuleRepository. Any thrown exception is
 * turned into a NetBeanWrapper built from true and a localized message chosen by exception type.
 */
package com.zalsator.store.model.qrcode.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.QRcodeModuleRepository;
import com.zalsator.store.model.qrcode.data.QRCodeBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取二维码
 */
public class LoadQRCodeLoader extends BaseSupportLoader<NetBeanWrapper<QRCodeBean>> {

    private QRcodeModuleRepository qRcodeModuleRepository;

    public LoadQRCodeLoader(Context context) {
        super(context);
        // The repository gets the application context, so it holds no reference to the context
        // passed in.
        qRcodeModuleRepository = new QRcodeModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<QRCodeBean> loadInBackground() {
        NetBeanWrapper<QRCodeBean> qrCodeWrapper;
        try {
            qrCodeWrapper = qRcodeModuleRepository.loadQRCode();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Everything else, including runtime exceptions, gets the default message, so no
            // exception escapes loadInBackground.
            e.printStackTrace();
            qrCodeWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return qrCodeWrapper;
    }
}
