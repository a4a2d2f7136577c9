/*
 * Pairs the recharge screen's presenter and view interfaces. The view calls getUserInfo to load
 * the balance and sendRechargReq to start a payment. The presenter answers through the view's
 * progress, message and refresh callbacks.
 */
package com.zalsator.store.appendplug.mine.recharge;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

public class RechargeConstract {

    public interface Presenter extends MyBasePresenter {
        void getUserInfo();

        /**
         * The reply comes back as refreshRecharge with the same ReqPay, so the view can branch on
         * its pay type.
         */
        void sendRechargReq(ReqPay reqPay);
    }

    public interface View extends MyBaseView<Presenter> {

        /**
         * setProgressIndicator drives the pull-to-refresh spinner. setProgressNoInterrupt shows a
         * blocking dialog.
         */
        void setProgressIndicator(boolean active);

        void setProgressNoInterrupt(boolean active);


        void showMsg(String msg);

        void showMsg(int code);

        void showRechargeSuccess();

        /**
         * Receives the server's payment info together with the request that produced it.
         */
        void refreshRecharge(PayInfoBean payInfoBean, ReqPay reqPay);

        void refreshUserInfo(UserInfoBean bean);

    }
}
