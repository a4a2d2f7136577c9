/*
 * Defines both sides of the order payment screen. The View is driven by the presenter with loading
 * states, fetched pre-pay info, messages and payment outcomes. The Presenter starts the pre-pay
 * info request and the payment request; PayInfoPresenter implements it.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;

public interface OrderPayContract {
  interface View extends MyBaseView<Presenter> {

    void setProgressIndicator(boolean active);

    void setLoadingBalancePay(boolean active);

    void refreshData(PrePayInfoBean prePayInfoBean);

    void refreshRealPayValue();

    void setInputPasswordFrag();

    void showMsg(int msgCode);

    void showMsg(String msg);

    void showtopup();

    /**
     * The presenter calls this when a payment fails with Constants.PAY_FALIURE_ERROR_COOD.
     */
    void showPayFailNoBalance();

    /**
     * 展示支付结果
     */
    void showPaySuccess(ReqPay reqPay);
  }

  interface Presenter extends MyBasePresenter {
    void loadPayInfo(ReqPrePayInfo reqPrePayInfo);

    void confirmPay(ReqPay reqPay);
  }
}
