/*
 * Declares the order screen's view, which can show order search or creation, and an empty
 * presenter contract.
 */
package com.zalsator.store.mainFrame.order;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public interface OrderContract {

    interface View extends MyBaseView<Presenter> {

        void showSearchOrder();

        void showCreateOrder();
    }

    interface Presenter extends MyBasePresenter {

    }
}
