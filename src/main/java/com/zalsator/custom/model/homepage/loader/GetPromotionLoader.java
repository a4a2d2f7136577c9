/*
 * Loads the homepage promotions from the network through the repository, which also replaces the
 * stored copy on a good response. Every exception is caught and turned into a wrapper with a
 * message matching its kind.
 */
package com.zalsator.custom.model.homepage.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.HomepageModuleRepository;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetPromotionLoader extends BaseSupportLoader<NetListBeanWrapper<PromotionBean>>{
    HomepageModuleRepository repository;
    public GetPromotionLoader(Context appContext) {
        super(appContext);
        // The repository is built from the application context, not the passed context.
        repository= new HomepageModuleRepository(appContext.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<PromotionBean> loadInBackground() {
        NetListBeanWrapper<PromotionBean> result;
        try {
            // The repository call blocks until the response arrives, and any network failure
            // surfaces as an exception handled below.
            result = repository.loadPromotion();
        } catch (SocketTimeoutException | SocketException e) {
            // Socket timeouts and socket errors share the timeout message; placing them before
            // IOException keeps the I/O message for the other I/O failures.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Anything else, runtime exceptions included, maps to the default message.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
