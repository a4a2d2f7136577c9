/*
 * Declares the calls between the logistics input screen and its presenter: one order-change
 * request going out, and progress, success and message callbacks coming back.
 */
package com.zalsator.store.appendplug.logistics;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;

public interface InputLogisticsInfoContract {
    interface View extends MyBaseView<Presenter>{
        void setProgressIndicator(boolean status);
        void loadFinished();
        void changeStatusSuccess();
        void showMsg(String msg);
        void showMsg(int stringRes);
    }
    interface Presenter extends MyBasePresenter{
        /**
         * The id names the order to change, and orderModify carries the new status and ship data.
         */
        void changeOrderStatus(String orderId,ReqModifyOrder orderModify);
    }
}
