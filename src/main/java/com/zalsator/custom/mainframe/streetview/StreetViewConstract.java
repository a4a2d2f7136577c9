/*
 * Pairs the view and presenter for the street view screen's category filter. The presenter's
 * loadStoreCateList obtains categories, which reach the view through refreshStoreCateData, and
 * messages come back through showMsg.
 */
package com.zalsator.custom.mainframe.streetview;

import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

import java.util.List;

public class StreetViewConstract {

    public interface View extends MyBaseView<Presenter> {
        void refreshStoreCateData(List<StoreCategoryBean> storeCateList);

        void showMsg(String msg);
        void showMsg(int resId);

    }

    public interface Presenter extends MyBasePresenter {
        void loadStoreCateList();
    }
}
