/*
 * Loads the order list for a request bean through the repository and returns its list wrapper.
 * Failures are caught in three tiers (socket problems, other I/O problems, then any remaining
 * exception), and each tier produces a list wrapper with its own localized message.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class OrderManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<OrderManagerStoreBean>> {

    private OrderManagerModuleRepository repository;

    private ReqOrderManagerListBean reqBean;

    public OrderManagerListLoader(Context context,ReqOrderManagerListBean bean) {
        super(context);
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        // Only the caller's reference is kept, so edits to the bean before the load runs change
        // what is requested.
        reqBean = bean;


    }

    @Override
    public NetListBeanWrapper<OrderManagerStoreBean> loadInBackground() {
        NetListBeanWrapper<OrderManagerStoreBean> orderResult;
        try {
            orderResult = repository.loadOrderList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // The last tier also covers unchecked exceptions, so the caller gets an error wrapper
            // instead of a crash.
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
