package com.zalsator.store.appendplug.refund.refundlist;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.List;

/**
 * Contract for the refund list screen. refreshData takes OrderManagerStoreBean items, not
 * RefundBean.
 */
public interface RefundContract {
    interface View extends MyBaseView<Presenter>{
        void refreshData(List<OrderManagerStoreBean> list);
    }

    interface Presenter extends MyBasePresenter{
    }

}
