/*
 * Defines the order-detail screen contract. The presenter takes requests for an order's detail,
 * its shipping info, a change to the order and prepayment info. Each request is answered through
 * one matching view callback, and all of them share loadFinished and the message methods.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;

/**
 * 订单管理数据
 */

public interface OrderManagerDetailContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean active);
        void showMsg(int msgId);
        void showMsg(String msg);

        /**
         * The presenter calls this only when the detail request succeeded and carried data; other
         * outcomes go to showMsg or a toast.
         */
        void refreshData(OrderDetailBean orderDetail);
        void getLogisticsInfoSuccess(ShipBean bean);
        void modifyOrderOK();
        void loadFinished();

        void getPayInfoOK(PrePayInfoBean bean);
    }

    interface Presenter extends MyBasePresenter {
        void getOrderDetail(String orderId);
        void getSendOutInfo(String orderId);
        void modifyOrder(String orderId, ReqModifyOrder bean);

        void getPayInfo(ReqPrePayInfo reqBean);
    }
}
