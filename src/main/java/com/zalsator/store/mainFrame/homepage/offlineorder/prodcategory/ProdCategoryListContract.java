/*
 * Pairs the category list screen with its presenter. The presenter only asks for a refresh. The
 * view accepts the list, progress state and messages, and supplies the Context that a loader
 * needs.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.List;

public interface ProdCategoryListContract {

    interface View {

        void refreshList(List<ProdCategoryBean> list);

        void loadFinished();

        void setProgressIndicator(boolean active);

        void setPresenter(ProdCategoryListPresenter presenter);

        void showMsg(String str);

        void showMsg(int msgId);

        Context getContext();
    }

    interface Presenter extends MyBasePresenter {

        void refreshList();
    }
}
