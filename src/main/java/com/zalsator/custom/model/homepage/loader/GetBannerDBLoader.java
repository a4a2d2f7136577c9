/*
 * Loads the stored banner list for the homepage without going to the network, turning any
 * exception into an error wrapper instead of throwing, so the caller always gets a result.
 */
package com.zalsator.custom.model.homepage.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.HomepageModuleRepository;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetBannerDBLoader extends BaseSupportLoader<NetListBeanWrapper<BannerBean>>{
    HomepageModuleRepository repository;
    public GetBannerDBLoader(Context appContext) {
        super(appContext);
        // The repository is given the application context rather than the context passed in.
        repository= new HomepageModuleRepository(appContext.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<BannerBean> loadInBackground() {
        NetListBeanWrapper<BannerBean> result;
        try {
            // loadBannerInDB only reads the local table, so an empty table yields the repository's
            // empty wrapper, not an error.
            result = repository.loadBannerInDB();
        } catch (SocketTimeoutException | SocketException e) {
            // Socket failures must come before the IOException clause, which would otherwise match
            // them too.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // The last clause covers runtime failures such as a database error, each mapped to the
            // default message.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));

        }

        return result;
    }
}
