/*
 * Loads the homepage banners from the network through the repository, which also refreshes the
 * stored copy. Each failure becomes a wrapper holding a message chosen by the kind of failure.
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

public class GetBannerLoader extends BaseSupportLoader<NetListBeanWrapper<BannerBean>>{
    HomepageModuleRepository repository;
    public GetBannerLoader(Context appContext) {
        super(appContext);
        // The repository is built from the application context, not the caller's context.
        repository= new HomepageModuleRepository(appContext.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<BannerBean> loadInBackground() {
        NetListBeanWrapper<BannerBean> result;
        try {
            // A timeout or dropped connection from the synchronous network call arrives here as an
            // exception and is sorted by the clauses below.
            result = repository.loadBanner();
        } catch (SocketTimeoutException | SocketException e) {
            // Socket failures precede the broader IOException clause, so they get the network
            // timeout message instead of the generic I/O one.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any other exception, runtime ones included, falls back to the default message.
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));

        }

        return result;
    }
}
