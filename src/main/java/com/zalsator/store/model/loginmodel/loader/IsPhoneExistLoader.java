/*
 * Asks LoginModuleRepository whether the phone in the given ReqUserBean exists and returns the
 * answer as a NetListBeanWrapper of ReqUserBean. Any exception raised during the check is caught
 * and replaced by a list wrapper flagged true, carrying a localized timeout, I/O or default
 * message, so callers check one result type for both outcomes.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class IsPhoneExistLoader extends BaseSupportLoader<NetListBeanWrapper<ReqUserBean>> {

    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    /**
     * The repository is created from the application context, and the caller's bean is stored for
     * the later background call.
     */
    public IsPhoneExistLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqUserBean = reqUserBean;

    }

    @Override
    public NetListBeanWrapper<ReqUserBean> loadInBackground() {
        // The null start value survives only if isPhoneExist returns null; every catch overwrites
        // it.
        NetListBeanWrapper<ReqUserBean> userResult = null;
        try {
            userResult = loginModuleRepository.isPhoneExist(reqUserBean);
        } catch (final SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            userResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (final IOException e) {
            e.printStackTrace();
            userResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (final Exception e) {
            e.printStackTrace();
            userResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return userResult;
    }


}
