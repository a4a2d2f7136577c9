/*
 * Sends a status change for one order through the order repository and returns the server's
 * wrapper result. Any exception from the repository call becomes an error wrapper with a localized
 * message, so callers get a result object instead of an exception.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ChangeOrderStatusLoader extends BaseSupportLoader<NetBaseWrapper> {

    private OrderManagerModuleRepository repository;
    private String orderId;
    private ReqModifyOrder reqModifyOrder;

    public ChangeOrderStatusLoader(Context context,String orderId,ReqModifyOrder reqModifyOrder) {
        super(context);
        // The repository gets the application context rather than the context the caller passed
        // in.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());

        this.orderId = orderId;
        this.reqModifyOrder = reqModifyOrder;

    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper orderResult;
        try {
            orderResult = repository.modifyOrderStatus(orderId, reqModifyOrder);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
