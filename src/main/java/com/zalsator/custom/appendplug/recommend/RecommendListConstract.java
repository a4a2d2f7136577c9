/*
 * Declares the view and presenter contract for the paged recommendation list: the view gets
 * refreshed or appended product pages, progress changes and messages.
 */
package com.zalsator.custom.appendplug.recommend;

import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.mainFrame.homepage.manageproduct.ProdManageContract;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

import java.util.List;

public class RecommendListConstract {

    interface View extends MyBaseView<Presenter> {
        void refreshData(List<ProdManagerBean> data);

        void setProgressIndicator(boolean status);

        void loadMoreData(List<ProdManagerBean> data);

        void showMsg(String msg);

        void showMsg(int msgId);
    }

    /**
     * It adds nothing, so any ProdManageContract presenter's methods are the whole presenter
     * contract here.
     */
    interface Presenter extends ProdManageContract.Presenter {
    }
}
