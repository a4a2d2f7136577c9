/*
 * Implements ProdManagerModuleSource with blocking Retrofit calls that carry the stored token,
 * plus a local table that caches the home-page recommended list. loadHomePageRecommendList
 * replaces that table with each good network result, and loadRecommendProdInDB reads it back. The
 * DB read therefore only finds data after at least one successful network load has been cached.
 * The network methods block in Call.execute and let IOException propagate, so they must not run on
 * the main thread; the loaders call them from loadInBackground.
 */
package com.zalsator.store.model.prodmanager;

import android.content.Context;
import android.util.Log;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBeanDao;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.dbmodel.ProdManagerModuleDBService;
import com.zalsator.store.model.prodmanager.netmodel.ProdManagerServices;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页商品列表
 */
public class ProdManagerModuleRepository extends BaseTokenRepository implements ProdManagerModuleSource {

    /**
     * Used only to obtain the DaoSession and, from it, ProdManagerDBBeanDao.
     */
    private ProdManagerModuleDBService dbService;

    public ProdManagerModuleRepository(Context context) {
        super(context);

        dbService = new ProdManagerModuleDBService(getDaoSession());
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadProdManagerList(ReqProdManagerListBean reqBean) throws IOException {
        ProdManagerServices prodManagerServices = ServiceGenerator.createService(ProdManagerServices.class);
        // The request bean goes through ServiceGenerator.objToJson and is passed as a string
        // argument, not as a Retrofit @Body.
        Call<NetListBeanWrapper<ProdManagerBean>> call = prodManagerServices.loadProdManagerList(getToken(),ServiceGenerator.objToJson(reqBean));
        Response<NetListBeanWrapper<ProdManagerBean>> response = call.execute();
        NetListBeanWrapper<ProdManagerBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBeanWrapper<ProdDetailBean> prodDetail(String id) throws IOException {
        ProdManagerServices services = ServiceGenerator.createService(ProdManagerServices.class);
        Call<NetBeanWrapper<ProdDetailBean>> call = services.prodDetail(getToken(),id);
        Response<NetBeanWrapper<ProdDetailBean>> response = call.execute();
        NetBeanWrapper<ProdDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadRecommendProdInDB() throws IOException {
        // If the table is empty, this wrapper is returned as constructed, with no data set and
        // setSuccess never called.
        NetListBeanWrapper<ProdManagerBean> result=new NetListBeanWrapper<>();
        ProdManagerDBBeanDao mProdManagerDBBeanDao = dbService.getDaoSession().getProdManagerDBBeanDao();
        if (mProdManagerDBBeanDao.count()>0) {
            List<ProdManagerDBBean> prodManagerDBList = mProdManagerDBBeanDao.loadAll();
            List<ProdManagerBean> prodManagerList = convertListDBBean(prodManagerDBList);
            NetListBeanWrapper.DataListWrapper<ProdManagerBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<>();
            dataListWrapper.setList(prodManagerList);
            result.setData(dataListWrapper);
            // Cached data has no server response behind it, so the success value "0" is set here
            // by hand.
            result.setSuccess("0");
        }
        return result;
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadHomePageRecommendList(ReqProdManagerListBean reqBean) throws IOException {
        ProdManagerServices prodManagerServices = ServiceGenerator.createService(ProdManagerServices.class);
        // The response is typed with the DB entity so the same list can be inserted into the DAO
        // without conversion.
        Call<NetListBeanWrapper<ProdManagerDBBean>> call = prodManagerServices.loadHomepageRecommendList(getToken(),ServiceGenerator.objToJson(reqBean));
        Response<NetListBeanWrapper<ProdManagerDBBean>> response = call.execute();
        NetListBeanWrapper<ProdManagerDBBean> result = checkResponseList(response);
        try {
            // The cache is rewritten only when both checks pass, so a failed or empty response
            // leaves the previous rows in place.
            if (result.isAllSuccess() && result.isDataListOK()) {
                ProdManagerDBBeanDao mProdManagerDBBeanDao = dbService.getDaoSession().getProdManagerDBBeanDao();
                if (mProdManagerDBBeanDao.count() > 0) {
                    // Clearing first makes the table hold just the latest list instead of
                    // accumulating rows across loads.
                    mProdManagerDBBeanDao.deleteAll();
                }
                mProdManagerDBBeanDao.insertInTx(result.getList());
            }
        }catch (Exception e){
            Log.d("ProdManagerModuleRepo","home recommend write db error");
        }
        // Converts the DB-typed wrapper into the ProdManagerBean form returned to callers, whether
        // or not caching succeeded.
        NetListBeanWrapper<ProdManagerBean> homePageRecommendList = convertListDBBean(result);
         return homePageRecommendList;
    }

}
