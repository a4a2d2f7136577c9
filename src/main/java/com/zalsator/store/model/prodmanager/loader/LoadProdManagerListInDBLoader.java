/*
 * Background loader that returns the locally stored recommended product list from the repository.
 * Every exception is turned into an error NetListBeanWrapper carrying a localized message, so the
 * loader itself never throws. The repository is built from the application context, so it does not
 * keep the calling component's context.
 */
package com.zalsator.store.model.prodmanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.ProdManagerModuleRepository;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadProdManagerListInDBLoader extends BaseSupportLoader<NetListBeanWrapper<ProdManagerBean>> {

    private ProdManagerModuleRepository prodManagerModuleRepository;

    public LoadProdManagerListInDBLoader(Context context) {
        super(context);
        prodManagerModuleRepository = new ProdManagerModuleRepository(context
                .getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadInBackground() {
        NetListBeanWrapper<ProdManagerBean> prodManagerList;
        try {
            prodManagerList = prodManagerModuleRepository.loadRecommendProdInDB();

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
