/*
 * Loads the list of shipping companies through the repository and needs no input beyond the
 * context. An exception becomes a list wrapper built with true and a localized message, so the
 * result type is the same on success and on failure.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetShipCompListLoader extends BaseSupportLoader<NetListBeanWrapper<ShipCompBean>> {

    private OrderManagerModuleRepository repository;

    public GetShipCompListLoader(Context context) {
        super(context);
        // Each loader instance builds its own repository from the application context.
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ShipCompBean> loadInBackground() {
        NetListBeanWrapper<ShipCompBean> orderResult;
        try {
            orderResult = repository.loadShipCompList();
        } catch (SocketTimeoutException | SocketException e) {
            // SocketTimeoutException and SocketException both extend IOException, so they must be
            // caught before it. Java rejects a subclass catch placed after its parent's catch.
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            orderResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return orderResult;
    }
}
