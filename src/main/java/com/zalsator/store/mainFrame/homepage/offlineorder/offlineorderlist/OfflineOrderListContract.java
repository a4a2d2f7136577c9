/*
 * Pairs the presenter and view of the offline order list: the presenter takes a request bean for
 * the first page or for the next page, and the view receives loading state, messages and the
 * items.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

public interface OfflineOrderListContract {
    interface Presenter extends MyBasePresenter {

        void refreshList(ReqOrderManagerListBean reqBean);

        void loadMoreList(ReqOrderManagerListBean reqBean);
    }

    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean status);

        void loadFinished();

        /**
         * refreshList replaces the shown items, and loadMoreList appends to them.
         */
        void refreshList(List<OrderOfflineManagerItemBean> data);

        void loadMoreList(List<OrderOfflineManagerItemBean> data);

        void showMsg(String msg);
        void showMsg(int  stringRes);
    }
}
