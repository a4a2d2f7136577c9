/*
 * Declares the contract between the score-list screen and its presenter. The view side receives
 * whole pages or extra pages of score records, messages and a busy flag. The presenter side
 * accepts request beans for a first page or for a following page.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;

import java.util.List;

public interface MyScoreListContract {
    interface View extends MyBaseLoadMoreView<Presenter> {
        void showMsg(String msg);

        void showMsg(int stringRes);

        void refreshList(List<MyScoreListBean> list);

        void loadMoreList(List<MyScoreListBean> list);

        void loadFinished();

        void showErrorFrag();

        void setProgressIndicator(boolean active);
    }

    interface Presenter extends MyBasePresenter {
        void refreshScoreList(MyScoreListReqBean reqBean);

        void loadMoreScoreList(MyScoreListReqBean reqBean);
    }
}
