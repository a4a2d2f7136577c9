/*
 * Pairs the product-management screen with its presenter. The presenter's two requests start a
 * first-page refresh or a next-page load. The view receives rows through refreshData or
 * loadMoreData and messages through showMsg, and showQRCodeFrag opens a product's QR code.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.util.List;

public interface ProdManageContract {

    interface View extends MyBaseLoadMoreView<Presenter> {

        void refreshData(List<ProdManagerBean> data);

        void loadMoreData(List<ProdManagerBean> data);

        void showMsg(String msg);

        void showMsg(int stringRes);

        void showQRCodeFrag(ProdManagerBean bean);
    }

    interface Presenter extends MyBasePresenter {

        void refreshManagerList(ReqProdManagerListBean reqBean);

        void loadMoreProdManagerList(ReqProdManagerListBean reqBean);

    }
}
