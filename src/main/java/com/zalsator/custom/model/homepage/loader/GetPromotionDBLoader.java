/*
 * Loads the stored promotion list for the homepage from the local table only, converting any
 * exception into an error wrapper so the caller always receives a result.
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

public class GetPromotionDBLoader extends BaseSupportLoader<NetListBeanWrapper<PromotionBean>>{
    HomepageModuleRepository repository;
    public GetPromotionDBLoader(Context appContext) {
        super(appContext);
        // The repository receives the application context in place of the context passed in.
        repository= new HomepageModuleRepository(appContext.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<PromotionBean> loadInBackground() {
        NetListBeanWrapper<PromotionBean> result;
        try {
            // No network call happens here; an empty table gives back the repository's empty
            // wrapper rather than an error.
            result = repository.loadPromotionInDB();
        } catch (SocketTimeoutException | SocketException e) {
            // The socket clause must stay ahead of the IOException clause, since both exception
            // types are IOException subclasses.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Runtime failures, such as a database error, end here with the default message.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
