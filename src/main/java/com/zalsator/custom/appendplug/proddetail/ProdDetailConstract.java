/*
 * Pairs the view and presenter for the product detail screens. The presenter takes requests to
 * load a product or add it to the cart, and it answers through the view's refresh, no-data,
 * progress and message callbacks.
 */
package com.zalsator.custom.appendplug.proddetail;

import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;

public class ProdDetailConstract {
    /**
     * ProdDetailHtmlActivity implements this; the presenter hands itself over through
     * setPresenter.
     */
    interface View extends MyBaseView<Presenter> {

        void refreshProdInfo(ProdDetailBean proInfo);

        void refreshAddShoppingCart();

        void convertNoData();

        void convertList();

        void buyItNow(String orderID);

        /**
         * 有进度ProgressBar的显示窗
         * @param active
         */
        void setProgressIndicator(boolean active);

        /**
         * 无进度ProgressBar的显示窗
         * @param show
         */
        void setProgressNoInterrupt(boolean show);

        /**
         * toast 提示框
         * @param msgSrc
         */
        void showMsg(int msgSrc);

        void showMsg(String msg);
    }

    /**
     * Requests are asynchronous, and results come back only through the View callbacks.
     */
    interface Presenter extends MyBasePresenter {

        /**
         * 向网络请求商品详细
         * @param prodID
         */
        void loadProdInfo(String prodID);

        /**
         * 将商品添加到购物车
         * @param reqAddProd
         */
        void addShoppingCart(ReqAddProd reqAddProd);
    }
}
