/*
 * Mirrors the plain offline order list loader but calls loadManageOrderList, reading the
 * management list endpoint with the same filter bean. Any exception is turned into a
 * NetListBeanWrapper carrying a localized message. The consumer therefore never sees an exception
 * from a load.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * The type Order offline manager list loader.
 */
public class OrderOfflineManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<OrderOfflineManagerItemBean>> {

    private OrderOfflineManagerModuleRepository repository;

    /**
     * Held by reference, so changing the page on the same bean affects the next load.
     */
    private ReqOrderManagerListBean reqBean;

    /**
     * Instantiates a new Order offline manager list loader.
     *
     * @param context the context
     * @param bean    the bean
     */
    public OrderOfflineManagerListLoader(Context context, ReqOrderManagerListBean bean) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadInBackground() {
        NetListBeanWrapper<OrderOfflineManagerItemBean> orderOfflineResult;
        // Socket errors are caught before IOException, which they extend, to pick the timeout
        // text; other IOException picks the I/O text, and the Exception branch covers runtime
        // errors such as a NullPointerException from a null filter bean.
        try {
            orderOfflineResult = repository.loadManageOrderList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderOfflineResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderOfflineResult;
    }
}
