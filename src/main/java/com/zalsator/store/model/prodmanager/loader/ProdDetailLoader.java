/*
 * Background loader for one product's detail. It calls the repository's prodDetail with the id
 * given at construction and returns its wrapper. If that call fails, the exception type decides
 * which localized message goes into an error NetBeanWrapper, so the loader never throws.
 */
package com.zalsator.store.model.prodmanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.prodmanager.ProdManagerModuleRepository;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 类描述：商品详情 服务详情
 */
public class ProdDetailLoader extends BaseSupportLoader<NetBeanWrapper<ProdDetailBean>> {

    /**
     * Built from the application context, so the repository does not keep the calling component's
     * context.
     */
    private ProdManagerModuleRepository repository;
    /**
     * Received as prodId and sent unchanged as the product id to prodDetail.
     */
    private String id;

    public ProdDetailLoader(Context context, String prodId) {
        super(context);
        this.repository = new ProdManagerModuleRepository(context.getApplicationContext());
        this.id = prodId;
    }

    @Override
    public NetBeanWrapper<ProdDetailBean> loadInBackground() {
        NetBeanWrapper<ProdDetailBean> prodDetailResult;
        try {
            prodDetailResult = repository.prodDetail(id);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            prodDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            prodDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Anything else, including runtime exceptions, falls back to the default message.
            e.printStackTrace();
            prodDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return prodDetailResult;
    }

}
