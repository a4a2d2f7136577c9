/*
 * Pairs the shopping cart screen's view and presenter callbacks. The presenter loads, deletes and
 * changes quantities on request, and the view receives the store list, deletion and quantity
 * results, progress states, messages and the request to show the quantity dialog.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.shoppingcart.data.DialogModifyNumBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartDelBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartModifyBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.util.List;

public interface ShoppingCartContract {

    /**
     * Extends MyBaseView with the Presenter type as its parameter, so the view is tied to this
     * contract's presenter.
     */
    interface View extends MyBaseView<Presenter> {

        /*******门店购物车数据******/
        void refreshList(List<ShoppingCartStoreBean> datas);


        /******删除购物车商品回调******/
        void deleteProds(ShoppingCartDelBundleBean bundle);

        /*加减 修改数量回调*/
        void updateProdNum(ShoppingCartModifyBundleBean bundle);

        /**
         * 设置界面刷新的进度指示,不能点击
         */
        void setProgressNoInterrupt(boolean isLoading);

        /**
         * Separate from setProgressNoInterrupt, which blocks clicks while loading.
         */
        void setProgressIndicator(boolean isShow);

        /**
         * Takes the bean that ModifyNumDialogFragment.newInstance expects.
         */
        void showModifyNumFrag(DialogModifyNumBean dialogBean);

        void showMsg(String msg);

        void showMsg(int msgId);
    }

    /**
     * Each request carries the same bundle types that the view's matching callbacks receive.
     */
    interface Presenter extends MyBasePresenter {

        /****刷新数据****/
        void refreshList();

        /****删除购物车商品***/
        void delProds(ShoppingCartDelBundleBean bundle);

        /***修改数量**/
        void modifyProdNum(ShoppingCartModifyBundleBean bundle);
    }
}
