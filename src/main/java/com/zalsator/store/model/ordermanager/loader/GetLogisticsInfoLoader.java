/*
 * Fetches the shipping record for one order ID from the repository and wraps it for the caller. On
 * an exception it returns an error wrapper whose message is chosen from string resources by
 * exception type, with the most specific type checked first.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ShipBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetLogisticsInfoLoader extends BaseSupportLoader<NetBeanWrapper<ShipBean>> {

    private OrderManagerModuleRepository repository;

    private String id;

    public GetLogisticsInfoLoader(Context context, String id) {
        super(context);
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        // The ID goes to the repository unchanged, and no null or empty check is made here.
        this.id = id;
    }

    @Override
    public NetBeanWrapper<ShipBean> loadInBackground() {
        NetBeanWrapper<ShipBean> orderResult;
        try {
            orderResult = repository.loadShipDetail(id);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Anything that is not an IOException ends up here with the default message.
            e.printStackTrace();
            orderResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
