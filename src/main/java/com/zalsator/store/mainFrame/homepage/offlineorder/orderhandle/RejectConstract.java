/*
 * Defines what the reject screen and its presenter offer each other. The presenter sends a
 * rejection for one order. The view receives progress state, refreshed order data, a success
 * signal, or a message given as a resource id or as text.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

/**
 * 功能：拒绝
 */

public class RejectConstract {

    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean active);

        /**
         * 刷新界面按钮
         * @param bean
         */
        void refreshData(OrderOfflineDetailBean bean);

        /**
         * 拒绝成功
         */
        void rejectSuccess();

        void showMsg(int msgId);

        /**
         * RejectPresenter's onLoadFinished uses this form to pass on the server's error text.
         */
        void showMsg(String str);

    }

    interface Presenter extends MyBasePresenter{

        /**
         * 拒绝订单
         * @param orderId
         * @param reqBean
         */
        void rejectOfflineOrder(String orderId,ReqModifyOfflineOrder reqBean);

    }
}
