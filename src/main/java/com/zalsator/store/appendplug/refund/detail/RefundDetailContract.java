package com.zalsator.store.appendplug.refund.detail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**
 * View and Presenter pair for the refund detail screen. The view can open the consult list.
 */
public interface RefundDetailContract {
    interface View extends MyBaseView<Presenter>{
        void showConsultList();
    }

    interface Presenter extends MyBasePresenter{

    }
}
