/*
 * Defines the order-list screen contract. The presenter takes a request bean either for a fresh
 * load or for the next page. The view has a matching callback for each, plus message methods and
 * loadFinished.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.util.List;

/**
 * 订单管理数据
 */

public interface OrderManagerListContract {
    interface View extends MyBaseLoadMoreView<Presenter> {
        void showMsg(int msgId);
        void showMsg(String msg);

        void refreshList(List<OrderManagerStoreBean> orderManagerStoreBeans);
        void loadMoreList(List<OrderManagerStoreBean> orderManagerStoreBeans);
        void loadFinished();
    }

    interface Presenter extends MyBasePresenter {
        void refreshList(ReqOrderManagerListBean reqBean);
        void loadMoreList(ReqOrderManagerListBean reqBean);
    }
}
