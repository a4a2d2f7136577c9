/*
 * Defines how the scan screen and its presenter talk: the view passes a scanned code or a customer
 * id to the presenter, which answers through one of the view's result or message callbacks.
 */
package com.zalsator.store.appendplug.qrcode;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.userinfo.data.CustomerUser;

/**
 * 扫描二维码契约类
 */
public class QRCodeScanConstract {
    interface View extends MyBaseView<Presenter> {
        /**
         * Two forms of the same call: a ready message text, or a string resource id that the view
         * resolves.
         */
        void showMsg(String msg);
        void showMsg(int stringRes);
        void showCreateOrder(CustomerUser customerUser);
        void scanStoreResult(String storeId);
        void scanProdResult(String prodId);
        void scanCustomerResult(String customerId);
    }


    interface Presenter extends MyBasePresenter {
        void loadQRCodeContent(String id);

        /**
         * Loads the scanned customer (by user id) and answers through showCreateOrder.
         */
        void loadCustomerUser(String customerId);
    }
}
