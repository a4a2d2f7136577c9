/*
 * Pairs the offline order list view with its presenter. The view replaces or appends pages,
 * reports messages and opens an item's detail. The presenter loads a first page or a further page
 * from a request bean. The view's progress and context calls come from MyBaseLoadMoreView.
 */
package com.zalsator.store.mainFrame.order.orderList;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

public interface OfflineOrderListContract {

    public interface View extends MyBaseLoadMoreView<Presenter> {

        public void refreshData(List<OrderOfflineManagerItemBean> orderManagerItemBeen);

        public void loadMoreData(List<OrderOfflineManagerItemBean> orderManagerItemBeen);

        public void showMsg(String msg);

        public void showMsg(int mgsStrID);

        public void showDetail(OrderOfflineManagerItemBean bean);
    }

    public interface Presenter extends MyBasePresenter {

        //下载列表数据
        void loadList(ReqOrderManagerListBean reqBean);

        //加载更多数据
        void loadMoreList(ReqOrderManagerListBean reqBean);

    }
}
