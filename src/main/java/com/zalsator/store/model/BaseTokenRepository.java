/*
 * Extends BaseRepository with access to the token and auth code held on MyApplication's token user
 * bean, and to its DaoSession. Each check method first syncs the token: when a successful
 * response's request carried a token header different from the stored one, the new value goes to
 * the in-memory bean and to the first TokenUserDBBean row.
 */
package com.zalsator.store.model;

import android.content.Context;

import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.google.common.base.Strings;

import java.io.IOException;

import retrofit2.Response;

/**
 * Description ：总用于辅助操作MyApplication的变量，token等等的管理
 */

public class BaseTokenRepository extends BaseRepository {
    private MyApplication myApplication;

    public BaseTokenRepository(Context context) {
        // A null context is allowed and leaves myApplication null; the update methods then do
        // nothing, and getDaoSession returns null. Any other context that is not MyApplication
        // throws IllegalArgumentException.
        if (context != null) {
            if (!(context instanceof MyApplication)) {
                throw new IllegalArgumentException("param context is not instanceof MyApplication error");
            }
            this.myApplication = (MyApplication) context;
        }
    }

    /**
     * Description：获取token值
     */
    protected String getToken() {
        String token = null;
        if (myApplication.getTokenUserBean() != null) {
            token = myApplication.getTokenUserBean().getToken();
        }
        return token;
    }

    /**
     * Description：更新token
     */
    protected void updateToken(String newToken) {
        if (myApplication != null && myApplication.getTokenUserBean() != null) {
            myApplication.getTokenUserBean().setToken(newToken);
        }
    }

    /**
     * Description：获取AuthCode值
     */
    protected String getAuthCode() {
        // With no application the result is an empty string; with an application but no token user
        // bean it is null.
        String authCode = myApplication == null ? "" : null;
        if (myApplication != null) {
            if (myApplication.getTokenUserBean() != null) {
                authCode = myApplication.getTokenUserBean().getAuthcode();
            }
        }
        return authCode;
    }

    /**
     * Description：更新authcode
     */
    protected void updateAuthCode(String newAuthCode) {
        if (myApplication != null && myApplication.getTokenUserBean() != null) {
            myApplication.getTokenUserBean().setAuthcode(newAuthCode);
        }
    }

    /**
     * Description：获取数据库支持的daoSession
     */
    protected DaoSession getDaoSession() {
        return myApplication == null ? null : myApplication.getDaoSession();
    }

    @Override
    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response) throws IOException {
        // Token sync runs before the parent unwraps the response, so a changed token is stored
        // even when the body then reports failure.
        updateCheckResponseToken(response);
        return super.checkResponseBean(response);
    }

    @Override
    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response) throws IOException {
        updateCheckResponseToken(response);
        return super.checkResponseList(response);
    }

    @Override
    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response) throws IOException {
        updateCheckResponseToken(response);
        return super.checkResponseBase(response);
    }

    /**
     * Synchronized on this repository, so concurrent checks through the same instance do not
     * interleave the compare and store; separate instances are not serialized against each other.
     */
    protected synchronized void updateCheckResponseToken(Response response) {
        if (myApplication != null && response.isSuccessful()) {
            // The header is read from the request that produced the response;
            // ServiceGenerator.TokenInterceptor sets it when it resends a request with a refreshed
            // token.
            String curToken = response.raw().request().header("token");
            // Example: stored token "a" and header "b" stores "b"; a header of "a", or an empty or
            // missing one, changes nothing.
            if (!Strings.isNullOrEmpty(curToken) && !curToken.equals(getToken())) {
                updateToken(curToken);
                TokenUserDBBeanDao tokenUserDBBeanDao = myApplication.getDaoSession().getTokenUserDBBeanDao();
                // Only the first stored row is updated, and only when the table has at least one
                // row; the in-memory bean is updated either way.
                if (tokenUserDBBeanDao.count() > 0) {
                    TokenUserDBBean tokenUserDBBean = tokenUserDBBeanDao.loadAll().get(0);
                    tokenUserDBBean.setToken(curToken);
                    tokenUserDBBean.update();
                }
            }
        }
    }
}
