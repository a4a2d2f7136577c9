/*
 * Places a new order by passing a request bean to the repository and returns the created order's
 * detail wrapper. Exceptions from the call become error wrappers: socket timeouts and socket
 * errors get the timeout text, other I/O errors get the I/O text, and anything else gets a default
 * text.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GenerateOrderLoader extends BaseSupportLoader<NetBeanWrapper<OrderDetailBean>> {

    private OrderManagerModuleRepository repository;
    private ReqGenerateOrder reqBean;

    public GenerateOrderLoader(Context context,ReqGenerateOrder bean) {
        super(context);
        repository = new OrderManagerModuleRepository(context.getApplicationContext());

        // Only the reference is stored, and the bean is read only when loadInBackground runs, so
        // changes made to it before then are what gets sent.
        reqBean = bean;

    }

    @Override
    public NetBeanWrapper<OrderDetailBean> loadInBackground() {
        NetBeanWrapper<OrderDetailBean> orderResult;
        try {
            orderResult = repository.generateOrder(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // This also catches unchecked exceptions, so the method returns an error wrapper
            // rather than throwing.
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
