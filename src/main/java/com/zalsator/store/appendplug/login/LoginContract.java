/*
 * Pairs the login screen with its presenter. loginClient sends the credentials, and the view
 * answers with a progress indicator, messages, or a switch to the main frame.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

public interface LoginContract {
    interface View extends MyBaseView<Presenter> {
        void showMainFramActivity();
        void showErrorFrag();
        void setProgressIndicator(boolean active);
        void showMsg(String msg);
        void showMsg(int stringRes);
    }

    interface Presenter extends MyBasePresenter {
        void loginClient(ReqUserBean reqBean);
    }
}
