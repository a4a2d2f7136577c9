/*
 * Contract for the user operations the login module exposes: login, password and pay-password
 * changes, the phone existence check, sending and verifying codes, user info, logout, and reading
 * the saved login. Every method declares IOException, including loadLoginInfoInDB, whose
 * implementation reads only local storage.
 */
package com.zalsator.store.model.loginmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;

/** 登录/注册/其他针对用户的仓库接口
 */
public interface LoginModuleSource {
    NetBeanWrapper<TokenUserBean> loginClient(ReqUserBean reqUserBean) throws IOException;

    NetBaseWrapper modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) throws IOException;

    NetBaseWrapper modifyPayPassword(ReqPasswordBean reqPasswordBean) throws IOException;

    NetListBeanWrapper<ReqUserBean> isPhoneExist(ReqUserBean reqUserBean) throws IOException;

    NetBaseWrapper getVerificaionCode(ReqUserBean reqUserBean) throws IOException;

    NetBeanWrapper<ReqUserBean> verifyVerificaionCode(ReqUserBean reqUserBean) throws IOException;

    NetBeanWrapper<UserInfoBean> getUserInfo(String userId) throws IOException;

    /**
     * The token for logout is passed in by the caller rather than read from storage by the
     * implementation.
     */
    NetBaseWrapper logOut(String token) throws IOException;

    NetBeanWrapper<TokenUserBean> loadLoginInfoInDB() throws IOException;
}
