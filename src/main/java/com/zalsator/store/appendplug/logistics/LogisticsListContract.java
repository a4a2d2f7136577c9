/*
 * Declares the calls between the shipping company list screen and its presenter: a single load
 * request going out, and progress, list and message callbacks coming back.
 */
package com.zalsator.store.appendplug.logistics;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.util.List;

public interface LogisticsListContract {
    interface View extends MyBaseView<Presenter>{
        void setProgressIndicator(boolean status);
        void loadFinished();
        /**
         * Receives the companies to display once a load succeeds with a usable list.
         */
        void refreshList(List<ShipCompBean> list);
        void showMsg(String msg);
        void showMsg(int stringRes);
    }
    interface Presenter extends MyBasePresenter{
        void loadDataList();
    }
}
