/*
 * Pairs the phone-entry view with its presenter. isPhoneExist starts the account check, which is
 * answered by phoneExist or phoneNotExist. getTechnicalSupport is answered by
 * getTechnicalSupportOK with a SupportInfoBean. Either request can instead end in showMsg with an
 * error.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

public interface InputPhoneContract {
    interface Presenter extends MyBasePresenter {
        void isPhoneExist(ReqUserBean reqUserBean);

        void getTechnicalSupport();
    }

    interface View extends MyBaseAllLoadMoreView<Presenter> {
        void phoneExist();

        void phoneNotExist();

        void setLoadFinish();

        void showMsg(int stringId);

        void showMsg(String msg);

        void getTechnicalSupportOK(SupportInfoBean supportInfoBean);
    }
}
