/*
 * Submits one offline order through the repository inside loadInBackground. Any thrown exception
 * is turned into a NetBeanWrapper carrying a localized error string, so the consumer never
 * receives an exception from the load. The request bean is fixed at construction, so each new
 * order needs a new loader.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * The type Generate offline order loader.
 */
public class GenerateOfflineOrderLoader extends BaseSupportLoader<NetBeanWrapper<OrderOfflineDetailBean>> {

    private OrderOfflineManagerModuleRepository orderOfflineManagerModuleRepository;

    private ReqGenerateOfflineOrder reqGenerateOfflineOrder;

    /**
     * Instantiates a new Generate offline order loader.
     *
     * @param context                 the context
     * @param reqGenerateOfflineOrder the req generate offline order
     */
    public GenerateOfflineOrderLoader(Context context, ReqGenerateOfflineOrder reqGenerateOfflineOrder) {
        super(context);
        // The application context is given to the repository so it keeps no reference to a
        // shorter-lived caller context.
        orderOfflineManagerModuleRepository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        this.reqGenerateOfflineOrder = reqGenerateOfflineOrder;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> loadInBackground() {
        NetBeanWrapper<OrderOfflineDetailBean> orderResult;
        // Catch order matters: SocketTimeoutException and SocketException both extend IOException,
        // so they must be caught first to get the timeout message, and the final Exception branch
        // covers runtime errors thrown by the repository.
        try {
            orderResult = orderOfflineManagerModuleRepository.generateOrder(reqGenerateOfflineOrder);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
