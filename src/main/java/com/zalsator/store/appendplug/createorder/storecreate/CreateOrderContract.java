/*
 * Defines how the order-entry screen and its presenter talk. The view handles input, validation,
 * progress, messages and opening the category and pay-info screens; the presenter takes a filled
 * request in createOrder and answers through the view's methods.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

public interface CreateOrderContract {
    interface View extends MyBaseView<Presenter> {
        void showProdCate();
        void showPayInfo(OrderOfflineDetailBean orderOfflineDetailBean);
        void setProgressIndicator(boolean status);
        boolean checkVertify();
        void showClearDialog();
        void clearInputText();
        void updateUI(ReqGenerateOfflineOrder reqGenerateOfflineOrder);
        void showMsg(int msgId);
        void showMsg(String msg);
    }
    interface Presenter extends MyBasePresenter {
        void createOrder(ReqGenerateOfflineOrder reqGenerateOfflineOrder);
    }
}
