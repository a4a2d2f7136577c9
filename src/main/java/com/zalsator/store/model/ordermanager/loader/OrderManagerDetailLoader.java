/*
 * Retrieves one order's detail by ID through the repository and returns the wrapped bean. The
 * constructor only stores its inputs. The repository call happens when loadInBackground runs, and
 * its exceptions become error wrappers carrying a localized message.
 */
package com.zalsator.store.model.ordermanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.OrderManagerModuleRepository;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class OrderManagerDetailLoader extends BaseSupportLoader<NetBeanWrapper<OrderDetailBean>> {

    private OrderManagerModuleRepository repository;

    private String id;


    public OrderManagerDetailLoader(Context context,String id) {
        super(context);
        repository = new OrderManagerModuleRepository(context.getApplicationContext());
        // Stored as given and passed unchanged to the repository's detail lookup.
        this.id = id;
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> loadInBackground() {
        NetBeanWrapper<OrderDetailBean> orderResult;
        try {
            orderResult = repository.orderDetail(id);
        } catch (SocketTimeoutException | SocketException e) {
            // A timeout or socket failure maps to R.string.exception_net_timeout, while other
            // IOException types fall through to the next catch.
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
