/*
 * Pairs the view and presenter for payment-result reporting: the view shows messages by resource
 * id or text, and the presenter submits an order's result.
 */
package com.zalsator.custom.wxapi;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public class UpdatePayResultConstract {
    public interface View extends MyBaseView<Presenter> {
        void showMsg(int msgId);
        void showMsg(String msg);
    }
    public interface Presenter extends MyBasePresenter {
        void updateResult(final String orderId, final String type);
    }
}
