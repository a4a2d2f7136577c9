/*
 * Pairs the view and presenter interfaces for the address list screen. The presenter exposes three
 * requests: load, modify by address id, and delete by id. The view receives their results, error
 * messages and progress on or off.
 */
package com.zalsator.custom.mainframe.mine.setting;

import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

import java.util.List;

public class AddressListConstract {

    interface View extends MyBaseView<Presenter> {
        void showMsg(int msg);

        void showMsg(String msg);

        void loadFinished();

        void getAddressListFinished(List<AddressBean> dataList);

        void modifyAddrOK();

        void deleteAddrOK();

        void setProgressIndicator(boolean status);
    }

    interface Presenter extends MyBasePresenter {
        void loadAddressList();

        void modifyAddress(String addressId, ReqAddAddress reqBean);

        void deleteAddress(String addressId);
    }
}
