/*
 * Defines the blocking user-account operations: fetch one user by ID, list managed members from a
 * filter bean, register a user and modify a user. Each returns a network wrapper and throws
 * IOException on transport failure, leaving threading and error mapping to the caller.
 * UserModuleRepository implements it over Retrofit.
 */
package com.zalsator.store.model.userinfo;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;

import java.io.IOException;

public interface UserModuleSource {
    // 账号信息
    NetBeanWrapper<CustomerUser> loadUserInfo(String ID) throws IOException;

    // 会员管理列表
    NetListBeanWrapper<MemberManageBean> loadMemberMangerList(ReqMemberManageListBean memberManageListBean) throws IOException;

    //用户注册
    NetBaseWrapper registUser(ReqRegistBean reqRegistBean) throws IOException;

    //用户信息修改
    NetBaseWrapper modifyUserInfo(ReqModifyUserBean reqModifyUserBean) throws IOException;
}
