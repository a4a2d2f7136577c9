/*
 * Contract that the product loaders depend on for a product list built from a request bean, one
 * product's detail by id, the home-page recommended list, and a locally stored product list. Every
 * method may throw IOException.
 */
package com.zalsator.store.model.prodmanager;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;

public interface ProdManagerModuleSource {
    NetListBeanWrapper<ProdManagerBean> loadProdManagerList(ReqProdManagerListBean reqBean) throws IOException;

    NetBeanWrapper<ProdDetailBean> prodDetail(String id) throws IOException;

    NetListBeanWrapper<ProdManagerBean> loadHomePageRecommendList(ReqProdManagerListBean reqBean) throws IOException;

    NetListBeanWrapper<ProdManagerBean> loadRecommendProdInDB() throws IOException;
}
