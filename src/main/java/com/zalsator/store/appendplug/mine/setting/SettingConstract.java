/*
 * Contract between the settings screen and its presenter: the presenter starts the about-us load
 * and the logout, and the view receives load-state calls, the support info, error text and logout
 * success.
 */
package com.zalsator.store.appendplug.mine.setting;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

public class SettingConstract {
    public interface View extends MyBaseView<Presenter> {
        void loadStart();
        void loadFinished();
        void loadSuccess(SupportInfoBean data);
        void showErrMsg(String msg);
        void logOutOK();
    }

    public interface Presenter extends MyBasePresenter {
        void getAboutUs();
        void logOut(String token);
    }
}
