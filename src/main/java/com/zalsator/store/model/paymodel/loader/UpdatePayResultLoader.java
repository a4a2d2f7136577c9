/*
 * Reports an order's payment result to the server on a loader background thread through
 * PayModuleRepository.updatePayResult. The id and type given to the constructor are passed through
 * unchanged. A failure becomes a NetBaseWrapper carrying a localized timeout, I/O or default
 * message instead of an exception.
 */
package com.zalsator.store.model.paymodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.paymodel.PayModuleRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 更新订单的支付结果
 */

public class UpdatePayResultLoader extends BaseSupportLoader<NetBaseWrapper> {

    private PayModuleRepository repository;

    /**
     * Passed to updatePayResult as its id argument.
     */
    private String billId;
    /**
     * Passed to updatePayResult as its type argument.
     */
    private String mType;

    public UpdatePayResultLoader(Context context, String id, String type) {
        super(context);
        repository = new PayModuleRepository(context.getApplicationContext());
        billId = id;
        mType = type;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper payResult;
        try {
            payResult = repository.updatePayResult(billId, mType);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            payResult = new NetBaseWrapper(true, getContext().getString(R.string
                    .exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            payResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any remaining exception still yields a wrapper carrying the default message, so the
            // loader always returns a non-null result.
            e.printStackTrace();
            payResult = new NetBaseWrapper(true, getContext().getString(R.string
                    .exception_default));
        }
        return payResult;
    }
}
