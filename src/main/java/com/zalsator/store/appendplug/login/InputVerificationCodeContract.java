/*
 * Pairs the verification-code screen with its presenter. getVerificationCode asks for a code and
 * isVerificationCodeOK checks one, and the presenter answers through verifyCodeSuccess,
 * verifyCodeError or showMsg.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

public interface InputVerificationCodeContract {
    interface View extends MyBaseAllLoadMoreView<Presenter> {
        void setLoadFinish();
        void showErrorFrag();
        void showMsg(String msg);
        void showMsg(int stringRes);
        void verifyCodeSuccess();
        void verifyCodeError();
    }

    interface Presenter extends MyBasePresenter {
        void getVerificationCode(ReqUserBean reqBean);
        void isVerificationCodeOK(ReqUserBean reqUserBean);
    }
}
