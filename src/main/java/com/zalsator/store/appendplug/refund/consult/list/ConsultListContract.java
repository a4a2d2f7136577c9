package com.zalsator.store.appendplug.refund.consult.list;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**
 * Pairs the consult list view with its presenter. The presenter adds nothing beyond its base.
 */
public interface ConsultListContract {

    interface Presenter extends MyBasePresenter {
    }

    interface View extends MyBaseView<Presenter> {
        void showConfirmDialog();

        void showConsultCreate();
    }
}
