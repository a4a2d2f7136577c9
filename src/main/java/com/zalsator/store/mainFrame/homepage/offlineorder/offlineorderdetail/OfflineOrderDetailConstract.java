/*
 * Pairs the presenter and view interfaces of the offline order detail screen. The presenter loads
 * a detail and submits a pass request for an order id. The view receives the loaded detail, the
 * end of loading, pass success and messages. Rejection has no presenter call here.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

public class OfflineOrderDetailConstract {

    interface Presenter extends MyBasePresenter {
        void getOfflineOrderDetail(String orderId);

        void passOfflineOrder(String orderId,ReqModifyOfflineOrder reqBean);
    }

    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean active);

        void loadFinished();

        void refreshData(OrderOfflineDetailBean data);
        
        void passSuccess();

        void showMsg(String msg);
        
        void showMsg(int strId);
    }
}
