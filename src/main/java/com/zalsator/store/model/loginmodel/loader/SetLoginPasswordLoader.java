/*
 * Sets or changes a login password by passing a type string, a phone number and a ReqPasswordBean
 * to the repository's modifyPassword in the background. Any exception from that call becomes a
 * NetBaseWrapper flagged true with a localized timeout, I/O or default message, so the result is a
 * wrapper either way.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 描述：loader  实现网络请求的异步加载
 */
public class SetLoginPasswordLoader extends BaseSupportLoader<NetBaseWrapper> {

    private String mType;
    private String mPhone;
    private LoginModuleRepository loginModuleRepository;
    private ReqPasswordBean reqPasswordBean;

    /**
     * The type and phone are stored unchanged and forwarded later, in that order, ahead of the
     * password bean.
     */
    public SetLoginPasswordLoader(Context context, String type, String phone, ReqPasswordBean reqPasswordBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqPasswordBean = reqPasswordBean;
        this.mType = type;
        this.mPhone = phone;

    }

    @Override
    public NetBaseWrapper loadInBackground() {
        // Null is returned only if modifyPassword returns null, since every catch assigns a
        // wrapper.
        NetBaseWrapper result = null;
        try {
            result = loginModuleRepository.modifyPassword(mType,mPhone, reqPasswordBean);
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
