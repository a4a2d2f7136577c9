/*
 * Loads the homepage product recommendation list for a given request through the product manager
 * repository, converting any exception into an error wrapper so the loader always returns a
 * result. The request is fixed when the loader is built and reused for every load.
 */
package com.zalsator.custom.model.homepage.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.ProdManagerModuleRepository;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadHomeRecommendLoader extends BaseSupportLoader<NetListBeanWrapper<ProdManagerBean>>{
    private ProdManagerModuleRepository prodManagerModuleRepository;
    /**
     * Kept by reference and sent unchanged on each load, so loading a different request needs a
     * new loader or changes made to this same object.
     */
    private ReqProdManagerListBean reqBean;

    public LoadHomeRecommendLoader(Context context, ReqProdManagerListBean reqBeanParam) {
        super(context);
        // The repository is built from the application context rather than the context passed in.
        prodManagerModuleRepository = new ProdManagerModuleRepository(context.getApplicationContext());
        reqBean = reqBeanParam;
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadInBackground() {
        NetListBeanWrapper<ProdManagerBean> prodManagerList;
        try {
            // Each exception this call throws is sorted by the clauses below into a
            // message-bearing wrapper.
            prodManagerList = prodManagerModuleRepository.loadHomePageRecommendList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            // SocketTimeoutException and SocketException share the timeout message and must
            // precede the IOException clause, which would also match them.
            e.printStackTrace();
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            // Remaining I/O failures get the generic I/O message.
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Everything else, runtime exceptions included, maps to the default message, so
            // loadInBackground never throws.
            e.printStackTrace();
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));

        }

        return prodManagerList;
    }

}
