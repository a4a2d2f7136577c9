/*
 * Contract for loading a QR code and the content behind one by id; both methods may throw
 * IOException, so callers must handle network failures themselves.
 */
package com.zalsator.store.model.qrcode;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import java.io.IOException;

public interface QRCodeModuleSource {
    NetBeanWrapper<QRCodeBean> loadQRCode() throws IOException;

    NetBeanWrapper<QRCodeContentBean> loadQRCodeContent(String id) throws IOException;
}
