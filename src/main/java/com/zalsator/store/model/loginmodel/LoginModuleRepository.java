/*
 * Implements the user-account operations: login, password and pay-password changes, phone lookup,
 * verification codes, user info, logout, and reading back the saved login. Each network method
 * creates a LoginServices proxy, executes the call synchronously, and passes the response through
 * the base class checks. Login and logout also maintain local user and token tables through the
 * DAO session: a successful login replaces any stored rows with the new user and token, and logout
 * deletes them. loadLoginInfoInDB reads the saved token back without any network call.
 */
package com.zalsator.store.model.loginmodel;

import android.content.Context;
import android.util.Log;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserDBBean;
import com.zalsator.store.model.loginmodel.data.UserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.dbmodel.LoginModuleDBService;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/** 登录/注册/其他针对用户的仓库
 */
public class LoginModuleRepository extends BaseTokenRepository implements LoginModuleSource {

    private LoginModuleDBService dbService;

    public LoginModuleRepository(Context context) {
        super(context);
        // The DB service is built from the DAO session that the base repository provides, and
        // login, logout and loadLoginInfoInDB all go through it.
        dbService = new LoginModuleDBService(getDaoSession());
    }

    @Override
    public NetBeanWrapper<TokenUserBean> loginClient(ReqUserBean reqUserBean) throws IOException {
        NetReqBeanWrapper<ReqUserBean> reqUserWrapperBean = new NetReqBeanWrapper<>(reqUserBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        Call<NetBeanWrapper<TokenUserDBBean>> call = loginServices.loginClient(reqUserWrapperBean);
        Response<NetBeanWrapper<TokenUserDBBean>> response = call.execute();
        // checkResult drives both the database write and the returned value, so a failed login
        // still reaches convertDBBean and is returned to the caller.
        NetBeanWrapper<TokenUserDBBean> checkResult = checkResponseBean(response);
        try {
            // Rows are written only when both the success flag and the data check pass.
            if (checkResult.isAllSuccess() && checkResult.isDataOK()) {
                TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
                UserDBBeanDao userDBBeanDao = dbService.getDaoSession().getUserDBBeanDao();
                TokenUserDBBean tokenUserDBBean = checkResult.getData();
                UserDBBean userDBBean = tokenUserDBBean.getInnerUser();

                // Existing users are deleted first, so after the insert the table holds just the
                // newly logged-in user.
                if (userDBBeanDao.count() > 0) {
                    userDBBeanDao.deleteAll();
                }
                userDBBeanDao.insert(userDBBean);

                if (tokenUserDBBeanDao.count() > 0) {
                    tokenUserDBBeanDao.deleteAll();
                }
                // The user row is inserted first and then attached to the token row before that
                // row is inserted.
                tokenUserDBBean.setUser(userDBBean);
                tokenUserDBBeanDao.insert(tokenUserDBBean);
            }
        } catch (Exception e) {
            // Any exception in the database block is only logged, so a storage problem never
            // changes what the caller receives.
            Log.d("LoginModuleRepository", "login user write db error");
        }
        // convertDBBean maps the DB-typed wrapper to the TokenUserBean wrapper that the interface
        // returns.
        NetBeanWrapper<TokenUserBean> concertResult = convertDBBean(checkResult);
        return concertResult;
    }

    @Override
    public NetBaseWrapper modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) throws IOException {
        // The password bean goes into the request envelope that both modifyPassword overloads
        // take.
        NetReqBeanWrapper<ReqPasswordBean> reqWrapperBean = new NetReqBeanWrapper<ReqPasswordBean> (reqPasswordBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBaseWrapper> call;
        // types "1" and "3" are sent without a token
        if ("1".equals(type)
                || "3".equals(type)) {
            call = loginServices.modifyPassword(type, phone, reqWrapperBean);
        } else {
            // Every other type, including null, uses the overload that takes the stored token as
            // its first argument, because "1".equals(null) is false.
            call = loginServices.modifyPassword(getToken(), type, phone, reqWrapperBean);
        }

        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBaseWrapper modifyPayPassword(ReqPasswordBean reqPasswordBean) throws IOException {
        NetReqBeanWrapper<ReqPasswordBean> reqWrapperBean = new NetReqBeanWrapper<ReqPasswordBean> (reqPasswordBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        // The pay-password change always sends the token, whatever the bean holds.
        Call<NetBaseWrapper> call = loginServices.modifyPayPassword(getToken(), reqWrapperBean);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<ReqUserBean> isPhoneExist(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        // Only the login field of the bean is sent, and the server answer is checked as a list
        // wrapper.
        Call<NetListBeanWrapper<ReqUserBean>> call = loginServices.isPhoneExist(reqUserBean.getLogin());
        Response<NetListBeanWrapper<ReqUserBean>> response = call.execute();
        NetListBeanWrapper<ReqUserBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBaseWrapper getVerificaionCode(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBaseWrapper> call;
        // type is sent to the server unchanged and also selects the overload, so a null type falls
        // into the token branch.
        String type = reqUserBean.getType();
        // types "1", "3" and "6" are sent without a token
        if ("1".equals(type)
                || "3".equals(type)
                || "6".equals(type)) {
            call = loginServices.getVericationCode(reqUserBean.getType(), reqUserBean.getPhone());
        } else {
            call = loginServices.getVericationCode(getToken(), reqUserBean.getType(), reqUserBean.getPhone());
        }

        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBeanWrapper<ReqUserBean> verifyVerificaionCode(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        Call<NetBeanWrapper<ReqUserBean>> call;
        String type = reqUserBean.getType();
        // The token rule here matches getVerificaionCode, so a code requested without a token is
        // verified without one too.
        if ("1".equals(type)
                || "3".equals(type)
                || "6".equals(type)) {
            call = loginServices.verifyVericationCode(reqUserBean.getType(), reqUserBean.getPhone(), reqUserBean.getCode());
        } else {
            call = loginServices.verifyVericationCode(getToken(), reqUserBean.getType(), reqUserBean.getPhone(), reqUserBean.getCode());
        }
        Response<NetBeanWrapper<ReqUserBean>> response = call.execute();
        NetBeanWrapper<ReqUserBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<UserInfoBean> getUserInfo(String userId) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        // User info always requires the token, and the userId is passed through as given.
        Call<NetBeanWrapper<UserInfoBean>> call = loginServices.getUserInfo(getToken(), userId);
        Response<NetBeanWrapper<UserInfoBean>> response = call.execute();
        NetBeanWrapper<UserInfoBean> result = checkResponseBean(response);
        return result;
    }

    /**
     * Stored user and token rows are cleared once the server call returns, whatever its result. If
     * execute() throws, they are kept. The token is the caller's, read before it cleared the login.
     */
    @Override
    public NetBaseWrapper logOut(String token) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        Call<NetBaseWrapper> call =loginServices.logOut(token);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
        UserDBBeanDao userDBBeanDao = dbService.getDaoSession().getUserDBBeanDao();
        if (userDBBeanDao.count() > 0) {
            userDBBeanDao.deleteAll();
        }
        if (tokenUserDBBeanDao.count() > 0) {
            tokenUserDBBeanDao.deleteAll();
        }
        return result;
    }

    @Override
    public NetBeanWrapper<TokenUserBean> loadLoginInfoInDB() throws IOException {
        // The wrapper starts empty, so with no stored token row the caller gets neither data nor a
        // success value from this method.
        NetBeanWrapper<TokenUserBean> result = new NetBeanWrapper<>();
        TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
        if (tokenUserDBBeanDao.count() > 0) {
            // Only the first row returned by loadAll is used; it is converted, and success is set
            // to "0" only on this path.
            TokenUserDBBean tokenDBBean = tokenUserDBBeanDao.loadAll().get(0);
            TokenUserBean tokenUserBean = tokenDBBean.convert();
            result.setData(tokenUserBean);
            result.setSuccess("0");
        }
        return result;
    }
}
