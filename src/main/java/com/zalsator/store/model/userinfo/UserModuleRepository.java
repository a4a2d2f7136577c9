/*
 * Performs user-account requests against the server synchronously. Each method creates the
 * Retrofit service, adds the token inherited from BaseTokenRepository where the endpoint needs
 * one, blocks on execute, and hands the raw Response to an inherited checkResponse helper that
 * produces the returned wrapper. Transport failures are not caught here; they propagate as
 * IOException to callers such as the loaders, which map them to messages.
 */
package com.zalsator.store.model.userinfo;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;
import com.zalsator.store.model.userinfo.netmodel.UserServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class UserModuleRepository extends BaseTokenRepository implements UserModuleSource {

    /**
     * The context goes to BaseTokenRepository, which supplies getToken for the authenticated calls
     * below.
     */
    public UserModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<CustomerUser> loadUserInfo(String ID) throws IOException {
        // A new service proxy is created on each call, and this class caches none.
        UserServices userServices = ServiceGenerator.createService(UserServices.class);

        Call<NetBeanWrapper<CustomerUser>> call = userServices.loadUserInfo(getToken(), ID);

        // execute blocks the current thread until the reply arrives and throws IOException on
        // connection failure, so these methods must run off the main thread.
        Response<NetBeanWrapper<CustomerUser>> response = call.execute();

        return checkResponseBean(response);
    }

    @Override
    public NetListBeanWrapper<MemberManageBean> loadMemberMangerList(ReqMemberManageListBean memberManageListBean) throws IOException {
        UserServices userServices = ServiceGenerator.createService(UserServices.class);

        // The request bean is serialized to a JSON string with ServiceGenerator.objToJson and
        // passed as a plain argument rather than as a typed body.
        Call<NetListBeanWrapper<MemberManageBean>> call = userServices.loadMemberManagerList(getToken(), ServiceGenerator.objToJson(memberManageListBean));

        Response<NetListBeanWrapper<MemberManageBean>> response = call.execute();

        return checkResponseList(response);
    }

    @Override
    public NetBaseWrapper registUser(ReqRegistBean reqRegistBean) throws IOException {
        UserServices userServices = ServiceGenerator.createService(UserServices.class);

        // The bean is wrapped in NetReqBeanWrapper because that is the body type the service
        // method takes.
        NetReqBeanWrapper<ReqRegistBean> reqBean = new NetReqBeanWrapper<>(reqRegistBean);
        // Registration sends no token, unlike the other three calls here.
        Call<NetBaseWrapper> call = userServices.registUser(reqBean);
        Response<NetBaseWrapper> response = call.execute();

        return checkResponseBase(response);
    }

    @Override
    public NetBaseWrapper modifyUserInfo(ReqModifyUserBean reqModifyUserBean) throws IOException {
        UserServices userServices = ServiceGenerator.createService(UserServices.class);

        NetReqBeanWrapper<ReqModifyUserBean> reqBean = new NetReqBeanWrapper<>(reqModifyUserBean);
        Call<NetBaseWrapper> call = userServices.modifyUserInfo(getToken(), reqBean);
        Response<NetBaseWrapper> response = call.execute();

        return checkResponseBase(response);
    }
}
