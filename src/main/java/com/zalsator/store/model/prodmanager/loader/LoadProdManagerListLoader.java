/*
 * Background loader that runs the network product-list request for the bean given at construction
 * and returns the repository's wrapper. Any exception is mapped by type to an error
 * NetListBeanWrapper with a localized message, so callers always get a wrapper instead of an
 * exception.
 */
package com.zalsator.store.model.prodmanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.ProdManagerModuleRepository;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadProdManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<ProdManagerBean>> {

    private ProdManagerModuleRepository prodManagerModuleRepository;
    /**
     * The request is kept for the loader's lifetime, so every reload sends the same request; a
     * different query needs a new loader.
     */
    private ReqProdManagerListBean reqBean;

    public LoadProdManagerListLoader(Context context, ReqProdManagerListBean bean) {
        super(context);
        prodManagerModuleRepository = new ProdManagerModuleRepository(context
                .getApplicationContext());
        reqBean = bean;
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadInBackground() {
        NetListBeanWrapper<ProdManagerBean> prodManagerList;
        try {
            prodManagerList = prodManagerModuleRepository.loadProdManagerList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            prodManagerList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return prodManagerList;
    }
}
