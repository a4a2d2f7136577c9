/*
 * Submits the verification code in the given ReqUserBean to the repository's verifyVerificaionCode
 * in the background and returns a NetBeanWrapper of ReqUserBean. Any exception is replaced by a
 * wrapper flagged true with a localized message picked by exception type, so consumers handle
 * success and failure through one result object.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class VerifyVerificationCodeLoader extends BaseSupportLoader<NetBeanWrapper<ReqUserBean>> {

    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    /**
     * The repository receives the application context, and the request bean is kept by reference
     * until the background call.
     */
    public VerifyVerificationCodeLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqUserBean = reqUserBean;

    }

    @Override
    public NetBeanWrapper<ReqUserBean> loadInBackground() {
        // Null survives only if the repository returns null; every catch overwrites it.
        NetBeanWrapper<ReqUserBean> userResult = null;
        try {
            userResult = loginModuleRepository.verifyVerificaionCode(reqUserBean);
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
