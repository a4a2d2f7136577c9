/*
 * Holds one QR code image reference as a read-only string.
 */
package com.zalsator.store.model.qrcode.data;

/**
 * 二维码
 */
public class QRCodeBean {

    private String image;

    public QRCodeBean() {
    }

    public String getImage() {
        return image;
    }
}
