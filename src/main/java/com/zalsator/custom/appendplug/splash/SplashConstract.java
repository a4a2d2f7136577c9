/*
 * Declares the contract between SplashActivity and SplashPresenter: the presenter loads the stored
 * token user, and the view is told when loading has finished.
 */
package com.zalsator.custom.appendplug.splash;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public class SplashConstract {
    interface View extends MyBaseView<Presenter> {

        void finishLoadUserInfo();

        void showMsg(int id);

        void showMsg(String str);
    }

    interface Presenter extends MyBasePresenter {
        void loadTokenUser();
    }
}
