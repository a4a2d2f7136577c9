/*
 * MVP contract for the profile screen. PersonInfoActivity implements View; the presenter fetches,
 * changes and uploads profile data and reports back through the View callbacks. For example,
 * uploadImgSuccess passes back the stored image URL, which the activity then saves with
 * modifyUserInfo.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

public class PersonInfoConstract {
    interface Presenter extends MyBasePresenter {  //presenter需要做的事

        void modifyUserInfo(ReqModifyUserBean reqBean);

        void getUserInfo(String str);

        void uploadImg(String path);

    }

    interface View extends MyBaseView<Presenter> {  //view需要做的事

        void setProgressIndicator(boolean status);

        void loadFinished();

        void modifyUserInfoSuccess();

        void uploadImgSuccess(String s);

        void loadUserInfoSuccess(UserInfoBean infoBean);

        void showMsg(int msgId);

        void showMsg(String msg);
    }
}
