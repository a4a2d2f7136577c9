package com.zalsator.store.mainFrame.homepage.managemember;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;

import java.util.List;

public interface MemberManageContract {
    interface View extends MyBaseView<Presenter> {

        /**
         * Set the progress indicator visibility.
         *
         * @param active Whether the progress indicator should be displayed
         */
        void setProgressIndicator(boolean active);

        /**
         * Have new data and refresh the list.
         *
         * @param members the member data
         */
        void refreshData(List<MemberManageBean> members);

        /**
         * Load more data and refresh the list.
         *
         * @param members the member data
         */
        void loadMoreData(List<MemberManageBean> members);

        /**
         * Show the msg.
         *
         * @param message the message
         */
        void showMsg(String message);

        /**
         * Takes a string resource id instead of text.
         */
        void showMsg(int message);
    }

    interface Presenter extends MyBasePresenter {

        /**
         * Load members with the params
         */
        void refreshList(ReqMemberManageListBean bean);
        /**
         * Load the next page of members with the params
         */
        void loadMoreList(ReqMemberManageListBean bean);

    }
}
