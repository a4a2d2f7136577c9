/*
 * Pairs a registration presenter, which takes a filled request bean, with the view callbacks it
 * drives: load finished, success, and messages given as text or a resource id.
 */
package com.zalsator.custom.appendplug.register;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;

public class RegisterConstract {

    interface Presenter extends MyBasePresenter {

        void registerUser(ReqRegistBean bean);

    }

    interface View extends MyBaseAllLoadMoreView<Presenter> {

        void setLoadFinish();

        void registerOK();

        void showMsg(String desc);

        void showMsg(int resId);

    }
}
