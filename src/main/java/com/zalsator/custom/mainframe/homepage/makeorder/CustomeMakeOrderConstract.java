/*
 * Defines the contract between the make-order screen and its presenter. The view asks for a lookup
 * through loadStoreInfo, and the presenter answers through the progress, message and result
 * callbacks.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public class CustomeMakeOrderConstract {

    interface Presenter extends MyBasePresenter{
        void loadStoreInfo(ReqStoreListBean reqBean);
    }
    interface View  extends MyBaseView<Presenter>{
        void setProgressIndicator(boolean active);
        void showMsg(int msgId);
        void showMsg(String msg);
        void loadFinished();
        /**
         * The presenter calls this with null when the lookup succeeded but found no store.
         */
        void loadStoreInfoOK(StoreListBean storeListBean);

    }
}
