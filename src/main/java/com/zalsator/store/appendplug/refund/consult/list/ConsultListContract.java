package com.zalsator.store.appendplug.refund.consult.list;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.refund.data.RefundConsultBean;

import java.util.List;

/**
 * Pairs the consult list view with its presenter: the refund's negotiation, and agreeing to it.
 */
public interface ConsultListContract {

    interface Presenter extends MyBasePresenter {
        void loadConsults(String refundId);

        void agreeRefund(String refundId);
    }

    interface View extends MyBaseView<Presenter> {
        void showConfirmDialog();

        void showConsultCreate();

        void refreshData(List<RefundConsultBean> list);

        void agreeRefundOK();

        void showMsg(String msg);
    }
}
