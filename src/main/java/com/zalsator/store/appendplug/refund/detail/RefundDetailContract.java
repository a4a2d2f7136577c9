/*
 * Declares the refund detail screen's contract: the view shows the loaded RefundDetailBean, opens
 * the consult list and shows messages, while the presenter loads a refund by its id.
 */
package com.zalsator.store.appendplug.refund.detail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.refund.data.RefundDetailBean;

public interface RefundDetailContract {
    interface View extends MyBaseView<Presenter>{
        void showConsultList();

        void refreshData(RefundDetailBean bean);

        void showMsg(String msg);
    }

    interface Presenter extends MyBasePresenter{
        void getRefundDetail(String id);
    }
}
