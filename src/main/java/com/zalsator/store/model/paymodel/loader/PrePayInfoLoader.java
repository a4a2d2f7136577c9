/*
 * Fetches the pre-payment information for an order on a loader background thread through
 * PayModuleRepository.prePayInfo. Exceptions never leave loadInBackground: they become a wrapper
 * carrying a localized timeout, I/O or default message. Unlike PayLoader, the request is not
 * attached to the returned wrapper.
 */
package com.zalsator.store.model.paymodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.PayModuleRepository;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取付款前的支付信息
 */

public class PrePayInfoLoader extends BaseSupportLoader<NetBeanWrapper<PrePayInfoBean>> {

    private PayModuleRepository repository;

    private ReqPrePayInfo reqBean;

    public PrePayInfoLoader(Context context, ReqPrePayInfo bean) {
        super(context);
        // Uses the application context for the repository so it holds no reference to a
        // shorter-lived context.
        repository = new PayModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetBeanWrapper<PrePayInfoBean> loadInBackground() {
        NetBeanWrapper<PrePayInfoBean> prePayResult;
        try {
            prePayResult = repository.prePayInfo(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            prePayResult = new NetBeanWrapper<>(true, getContext().getString(R.string
                    .exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            prePayResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            prePayResult = new NetBeanWrapper<>(true, getContext().getString(R.string
                    .exception_default));
        }
        return prePayResult;
    }
}
