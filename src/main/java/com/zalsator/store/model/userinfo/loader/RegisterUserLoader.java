/*
 * Registers a new user on the loader's background thread through UserModuleRepository.registUser,
 * which sends no token. Every exception becomes a NetBaseWrapper built with true and a localized
 * message, so the loader always returns a result.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.userinfo.UserModuleRepository;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RegisterUserLoader extends BaseSupportLoader<NetBaseWrapper> {
    private UserModuleRepository userModuleRepository;
    private ReqRegistBean reqRegistBean;

    public RegisterUserLoader(Context context, ReqRegistBean reqRegistBean) {
        super(context);
        // The application context is used so the repository does not pin an activity.
        userModuleRepository = new UserModuleRepository(context.getApplicationContext());
        this.reqRegistBean = reqRegistBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        // Both socket exceptions subclass IOException, so their catch must come first to be
        // reachable.
        try {
            result = userModuleRepository.registUser(reqRegistBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Unchecked exceptions get the generic message instead of escaping.
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
