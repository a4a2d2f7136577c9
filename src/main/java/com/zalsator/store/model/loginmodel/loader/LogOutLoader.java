/*
 * Logs out the session identified by a token through LoginModuleRepository in the background. On
 * failure it returns an error wrapper with a localized message picked by exception type. The error
 * objects are NetBeanWrapper instances, which the NetBaseWrapper return type accepts only because
 * NetBeanWrapper is a subtype of it.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class LogOutLoader extends BaseSupportLoader<NetBaseWrapper> {

    private LoginModuleRepository loginModuleRepository;
    private String token;

    /**
     * The token is stored as given; the repository gets the application context.
     */
    public LogOutLoader(Context context,String token) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.token = token;

    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result = null;
        try {
            result = loginModuleRepository.logOut(token);
        } catch (final SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // A timeout or socket error yields a NetBeanWrapper flagged true with the timeout
            // text; callers see that subtype only on failure.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (final IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (final Exception e) {
            // Catching Exception keeps even runtime failures from escaping the background call.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }


}
