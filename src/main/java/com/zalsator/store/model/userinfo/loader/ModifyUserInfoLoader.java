/*
 * Sends a user-profile change on the loader's background thread through
 * UserModuleRepository.modifyUserInfo. Every exception is turned into a NetBaseWrapper built with
 * true and a localized message, so the caller always gets a result.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.userinfo.UserModuleRepository;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyUserInfoLoader extends BaseSupportLoader<NetBaseWrapper> {
    private UserModuleRepository userModuleRepository;
    private ReqModifyUserBean reqModifyUserBean;

    public ModifyUserInfoLoader(Context context, ReqModifyUserBean reqModifyUserBean) {
        super(context);
        // The application context keeps the repository from holding a short-lived activity.
        userModuleRepository = new UserModuleRepository(context.getApplicationContext());
        this.reqModifyUserBean = reqModifyUserBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        // The socket catch has to precede the IOException catch because both exception types
        // subclass IOException.
        try {
            result = userModuleRepository.modifyUserInfo(reqModifyUserBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Unchecked exceptions are reported with the generic message and do not escape.
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
