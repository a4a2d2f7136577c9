/*
 * Declares the contract between the account screen and its presenter: the view asks for support
 * info and user info, and the presenter answers through the view's callbacks.
 */
package com.zalsator.store.mainFrame.mine;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

public class MineConstract {
	 public interface Presenter extends MyBasePresenter {
			void getTechnicalSupport();

			void getUserInfo(String userId);

	 }
	 public interface View extends MyBaseView<Presenter> {

		 
		void loadUserInfoSuccess(UserInfoBean userInfo);

		void loadSuccess(SupportInfoBean bean);

		void loadStart();

		void loadFinished();

		void showErrMsg(String allErrMSg);

	 }
}
