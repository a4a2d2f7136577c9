/*
 * Sends the given ReqUserBean through the repository's loginClient call in the background and
 * returns the resulting NetBeanWrapper of TokenUserBean. Exceptions are turned into wrappers
 * flagged true with a localized message chosen by exception type, so callers always get a wrapper
 * rather than an exception from the repository call.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class ModifyPasswordLoader extends BaseSupportLoader<NetBeanWrapper<TokenUserBean>> {
    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    public ModifyPasswordLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        // The cast requires the application context to be a MyApplication; any other Application
        // class makes construction fail with ClassCastException.
        TokenUserBean tokenUserBean = ((MyApplication)context.getApplicationContext()).getTokenUserBean();
        // With no TokenUserBean held, the null check lets construction continue instead of
        // throwing.
        if (tokenUserBean != null) {
            tokenUserBean.getToken();
        }
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqUserBean = reqUserBean;

    }

    @Override
    public NetBeanWrapper<TokenUserBean> loadInBackground() {
        // Every catch overwrites this value, so null comes back only if the repository returns
        // null.
        NetBeanWrapper<TokenUserBean> userResult = null;
        try {
            userResult = loginModuleRepository.loginClient(reqUserBean);
        } catch (final SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            userResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (final IOException e) {
            e.printStackTrace();
            userResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (final Exception e) {
            e.printStackTrace();
            userResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return userResult;
    }
}
