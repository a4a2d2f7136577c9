/*
 * Pairs the requests the store detail screen makes with the view calls that deliver the results:
 * the store is loaded first, then the first product page, then later pages.
 */
package com.zalsator.custom.appendplug.store.detail;

import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.util.List;

public class StoreDetailConstract {
    /**
     * Product requests carry the whole query bean, and its page field selects which page is
     * fetched.
     */
    interface Presenter extends MyBasePresenter {
        void refreshStoreInfo(String storeID);
        void refreshSotreProds(ReqProdManagerListBean reqBean);
        void loadMoreSotreProds(ReqProdManagerListBean reqBean);
    }

    /**
     * The presenter uses showMsg for network error text and wraps every load between
     * setProgressIndicator(true) and setProgressIndicator(false).
     */
    interface View extends MyBaseView<Presenter> {
        void refreshStoreInfo(StoreDetailBean storeDetailBean);
        void refreshProds(List<ProdManagerBean> prodList);
        void refreshLoadMoreProds(List<ProdManagerBean> prodList);
        void setProgressIndicator(boolean status);
        void showMsg(int val);
        void showMsg(String msg);
    }
}
