/*
 * Loads one offline order's details by id inside loadInBackground. The repository's wrapper is
 * returned on success, and any exception becomes a NetBeanWrapper with a localized error string.
 * The id is captured once in the constructor and reused on each load.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * The type Order offline detail loader.
 */
public class OrderOfflineDetailLoader extends BaseSupportLoader<NetBeanWrapper<OrderOfflineDetailBean>> {

    private OrderOfflineManagerModuleRepository repository;

    /**
     * Order id sent as-is to orderDetail; it is not validated here.
     */
    private String reqId;

    /**
     * Instantiates a new Order offline detail loader.
     *
     * @param context the context
     * @param id      the id
     */
    public OrderOfflineDetailLoader(Context context, String id) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        reqId = id;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> loadInBackground() {
        NetBeanWrapper<OrderOfflineDetailBean> orderOfflineDetailResult;
        // Exceptions are matched most specific first: socket timeout or socket errors give the
        // timeout message, any other IOException gives the I/O message, and anything else, such as
        // a runtime error from the repository, gives the default one.
        try {
            orderOfflineDetailResult = repository.orderDetail(reqId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderOfflineDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderOfflineDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderOfflineDetailResult;
    }
}
