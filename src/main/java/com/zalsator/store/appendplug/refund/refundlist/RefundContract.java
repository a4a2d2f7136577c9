package com.zalsator.store.appendplug.refund.refundlist;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;
import com.zalsator.store.model.refund.data.RefundItemBean;

import java.util.List;

/**
 * Contract for the refund list screen: one list of refunds per status tab and time range.
 */
public interface RefundContract {
    interface View extends MyBaseView<Presenter>{
        void refreshData(List<RefundItemBean> list);

        void loadFinished();

        void showMsg(String msg);
    }

    interface Presenter extends MyBasePresenter{
        void refreshList(ReqRefundManagerListBean reqBean);
    }

}
