/*
 * Pairs the password screen's view with its presenter. The presenter takes the type, phone and
 * request bean for one password change. The view receives success through passwordIsOK or failure
 * text through showMsg.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;

public interface InputPasswordContract {
    interface Presenter extends MyBasePresenter {
        void modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean);
    }

    interface View extends MyBaseAllLoadMoreView<Presenter> {
        void passwordIsOK();
        void setLoadFinish();
        void showMsg(int stringId);
        void showMsg(String msg);
    }
}
