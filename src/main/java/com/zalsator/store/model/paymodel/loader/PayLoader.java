/*
 * Submits a payment on a loader background thread through PayModuleRepository.pay and always
 * returns a wrapper, never an exception. On success the original request is attached to the
 * result. Any exception is turned into a new wrapper carrying a localized message that depends on
 * the kind of failure.
 */
package com.zalsator.store.model.paymodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.PayModuleRepository;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 提交付款请求
 */

public class PayLoader extends BaseSupportLoader<NetBeanWrapper<PayInfoBean>> {

    private PayModuleRepository repository;

    private ReqPay reqBean;

    public PayLoader(Context context, ReqPay bean) {
        super(context);
        // The repository is given the application context, not the one passed in, so it does not
        // keep a reference to a shorter-lived context.
        repository = new PayModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetBeanWrapper<PayInfoBean> loadInBackground() {
        NetBeanWrapper<PayInfoBean> payResult;
        try {
            payResult = repository.pay(reqBean);
            // Attaching the request lets whoever receives the result see which payment request it
            // answers. If pay returned null, this line would throw a NullPointerException, which
            // the last catch clause handles.
            payResult.setExtraObj(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            payResult = new NetBeanWrapper<>(true, getContext().getString(R.string
                    .exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            payResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            payResult = new NetBeanWrapper<>(true, getContext().getString(R.string
                    .exception_default));
        }
        return payResult;
    }
}
