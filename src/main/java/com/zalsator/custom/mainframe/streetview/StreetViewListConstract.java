/*
 * Pairs the store list view and presenter. refreshData replaces the list together with the request
 * that produced it, and loadMoreData appends a page. The presenter offers a GPS and a NoGps form
 * of both refresh and load-more.
 */
package com.zalsator.custom.mainframe.streetview;

import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;

import java.util.List;

public class StreetViewListConstract {

    public interface View extends MyBaseLoadMoreView<Presenter> {

        void refreshData(List<StoreListBean> data, ReqStoreListBean reqStoreListBean);

        void loadMoreData(List<StoreListBean> data);

        void showMsg(String msg);
        void showMsg(int resId);
    }

    public interface Presenter extends MyBasePresenter {
        void loadMoreSotreList(ReqStoreListBean storeListBean);
        void refreshStoreList(ReqStoreListBean storeListBean);
        void loadMoreSotreListNoGps(ReqStoreListBean storeListBean);
        void refreshStoreListNoGps(ReqStoreListBean storeListBean);
    }
}
