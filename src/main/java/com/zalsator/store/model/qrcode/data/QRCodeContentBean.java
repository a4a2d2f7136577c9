/*
 * Holds what a scanned QR code points at, an id and a type, both as read-only strings.
 */
package com.zalsator.store.model.qrcode.data;

/**
 * 二维码内容
 */
public class QRCodeContentBean {

    private String id;
    private String type;

    public QRCodeContentBean() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
