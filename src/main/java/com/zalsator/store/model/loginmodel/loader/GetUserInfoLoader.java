/*
 * Fetches one user's info by id through LoginModuleRepository as the loader's background work, and
 * turns any exception from that call into an error wrapper with a localized message. Failures
 * therefore reach the caller as a NetBeanWrapper flagged true, not as a thrown exception.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class GetUserInfoLoader extends BaseSupportLoader<NetBeanWrapper<UserInfoBean>> {

    private LoginModuleRepository loginModuleRepository;
    private String id;

    /**
     * The repository is built from the application context rather than the caller's context, and
     * the id is stored untouched until the background call uses it.
     */
    public GetUserInfoLoader(Context context,String id) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.id = id;

    }

    @Override
    public NetBeanWrapper<UserInfoBean> loadInBackground() {
        // Each catch branch reassigns this, so null comes back only if the repository call itself
        // returns null.
        NetBeanWrapper<UserInfoBean> userResult = null;
        try {
            userResult = loginModuleRepository.getUserInfo(id);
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
