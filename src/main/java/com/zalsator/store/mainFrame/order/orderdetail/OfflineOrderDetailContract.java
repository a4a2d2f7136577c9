/*
 * Pairs the presenter and view roles for the offline order detail screen: the presenter loads one
 * order by id, and the view shows progress, messages or the loaded detail.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

public interface OfflineOrderDetailContract {


  public interface Presenter extends MyBasePresenter {

    public void loadData(String orderId);
  }


  public interface View extends MyBaseView<Presenter> {

    public void showMsg(String msg);

    public void showMsg(int msgCode);

    public void setProgressIndicator(boolean active);

    void refreshData(OrderOfflineDetailBean bean);
  }
}
