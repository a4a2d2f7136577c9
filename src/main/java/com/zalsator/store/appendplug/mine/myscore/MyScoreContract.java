/*
 * Pairs the score screen's view and presenter. The presenter's getMyScoreInfo starts the load, and
 * the view receives the outcome through loadFinished, showMsg and setProgressIndicator.
 */
package com.zalsator.store.appendplug.mine.myscore;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;

public interface MyScoreContract {

    interface View extends MyBaseView<Presenter>{

        void setProgressIndicator(boolean active);

        void showErrorFrag();

        void showMsg(String msg);

        void showMsg(int stringRes);

        void loadFinished(MyScoreBean bean);
    }

    interface Presenter extends MyBasePresenter{

        void getMyScoreInfo();
    }
}
