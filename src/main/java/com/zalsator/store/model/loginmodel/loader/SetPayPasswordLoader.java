/*
 * Sets the pay password by passing a ReqPasswordBean to the repository's modifyPayPassword in the
 * background and returns a NetBaseWrapper. Exceptions are caught and turned into wrappers flagged
 * true with a localized timeout, I/O or default message. Construction needs an application of type
 * MyApplication that already holds a TokenUserBean.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class SetPayPasswordLoader extends BaseSupportLoader<NetBaseWrapper> {

    private LoginModuleRepository loginModuleRepository;
    private ReqPasswordBean reqPasswordBean;

    public SetPayPasswordLoader(Context context, ReqPasswordBean reqPasswordBean) {
        super(context);
        // The cast fails with ClassCastException unless the application context is a
        // MyApplication.
        TokenUserBean tokenUserBean = ((MyApplication)context.getApplicationContext()).getTokenUserBean();
        // Without a null check, a missing TokenUserBean makes this call throw
        // NullPointerException, so the loader cannot be built before a user token is held.
        tokenUserBean.getToken();
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqPasswordBean = reqPasswordBean;

    }

    @Override
    public NetBaseWrapper loadInBackground() {
        // Each catch reassigns this, so null appears only if modifyPayPassword returns null.
        NetBaseWrapper result = null;
        try {
            result = loginModuleRepository.modifyPayPassword(reqPasswordBean);
        } catch (final SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (final IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (final Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }


}
