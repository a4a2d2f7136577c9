/*
 * Loads the stored login info through the repository's loadLoginInfoInDB in the background and
 * returns it as a NetBeanWrapper of TokenUserBean. Unlike the other loaders it takes no input
 * beyond the context, and exceptions are mapped to error wrappers with localized messages by the
 * same rules.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoginDBLoader extends BaseSupportLoader<NetBeanWrapper<TokenUserBean>> {


    private LoginModuleRepository loginModuleRepository;

    /**
     * Only the application context is handed to the repository.
     */
    public LoginDBLoader(Context context) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());

    }

    @Override
    public NetBeanWrapper<TokenUserBean> loadInBackground() {
        NetBeanWrapper<TokenUserBean> userResult = null;
        // Whatever this call throws goes through the same chain as the network loaders: socket
        // errors give the timeout text, other IOExceptions give the I/O text, and anything else
        // gives the default text.
        try {
            userResult = loginModuleRepository.loadLoginInfoInDB();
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
