/*
 * Declares the contract between the address edit screen and its presenter. The presenter loads the
 * local address division and adds or modifies an address. The view receives the division bean,
 * success callbacks, messages and progress state.
 */
package com.zalsator.custom.mainframe.mine.setting;

import com.zalsator.custom.model.address.data.LocalAdDivBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.base.MyBaseNoInterruptView;
import com.zalsator.store.base.MyBasePresenter;

public class EditAddressConstract {
  interface View extends MyBaseNoInterruptView<EditAddressConstract.Presenter> {
    void showMsg(int strResId);

    void showMsg(String msg);

    void setProgressIndicator(boolean active);

    void getLocalAdDiv(LocalAdDivBean bean);

    void modifyAddrOK();

    void addAddrOK();

    void loadFinished();
  }

  interface Presenter extends MyBasePresenter {
    void loadLoacalAdDiv();

    void modifyAddress(String id, ReqAddAddress reqBean);

    void addAddress(ReqAddAddress reqBean);
  }
}
