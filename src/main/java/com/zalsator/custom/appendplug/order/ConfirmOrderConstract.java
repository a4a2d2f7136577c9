/*
 * Defines the two interfaces of the order-confirmation screen. The View, implemented by
 * ConfirmOrderActivity, receives address lists, the created order, pay info, progress changes and
 * messages. The Presenter starts the three requests behind them and reports each result through
 * the matching View method.
 */
package com.zalsator.custom.appendplug.order;

import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;

import java.util.List;

public class ConfirmOrderConstract {

    interface View extends MyBaseView<Presenter> {
        void loadFinished();
        void setProgressIndicator(boolean status);
        void getAddressListFinished(List<AddressBean> list);

        void generateOrderOK(OrderDetailBean data);

        void getPayInfoOK(PrePayInfoBean payInfoBean);

        void setProgressNoInterrupt(boolean status);

        void showMsg(int resId);
        void showMsg(String msg);
    }

    interface Presenter extends MyBasePresenter {
        void loadAddressList();
        void generateOrder(ReqGenerateOrder reqBean);

        void getPayInfo(ReqPrePayInfo reqBean);
    }
}
