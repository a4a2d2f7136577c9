/*
 * Requests a verification code for the given ReqUserBean through LoginModuleRepository in the
 * background. Any exception from that request is turned into a NetBaseWrapper flagged true whose
 * message is chosen by exception type: socket timeout or socket error, other I/O error, or
 * anything else.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class GetVerificationCodeLoader extends BaseSupportLoader<NetBaseWrapper> {

    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    /**
     * Only the application context reaches the repository, and the request bean is held by
     * reference until loadInBackground runs.
     */
    public GetVerificationCodeLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqUserBean = reqUserBean;

    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper userResult = null;
        try {
            userResult = loginModuleRepository.getVerificaionCode(reqUserBean);
        } catch (final SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            userResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (final IOException e) {
            e.printStackTrace();
            userResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (final Exception e) {
            e.printStackTrace();
            userResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return userResult;
    }


}
