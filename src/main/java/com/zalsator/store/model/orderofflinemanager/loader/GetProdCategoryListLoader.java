/*
 * Fetches the product category list through the repository inside loadInBackground. Every failure
 * becomes a NetListBeanWrapper holding a localized message instead of propagating. The constructor
 * takes only a context because the call needs no request data.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * The type Get prod category list loader.
 */
public class GetProdCategoryListLoader extends BaseSupportLoader<NetListBeanWrapper<ProdCategoryBean>> {

    private OrderOfflineManagerModuleRepository repository;

    /**
     * Instantiates a new Get prod category list loader.
     *
     * @param context the context
     */
    public GetProdCategoryListLoader(Context context) {
        super(context);
        // Uses the application context so the repository does not retain the caller's context.
        this.repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> loadInBackground() {
        NetListBeanWrapper<ProdCategoryBean> orderOfflineResult;
        // The socket branch must precede the IOException branch because both socket exceptions
        // extend IOException; for example a SocketTimeoutException yields exception_net_timeout
        // while a plain IOException yields exception_io.
        try {
            orderOfflineResult = repository.getProdCategoryList();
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
