/*
 * Fetches homepage banner and promotion lists over the network, keeps a local copy of each in
 * greenDAO tables, and reads those copies back on request. Each network method runs its Retrofit
 * call synchronously on the calling thread. When the response passes both checks it replaces the
 * stored rows, and the stored-entity list is then converted into the bean type callers receive.
 * The two InDB methods read only the tables, so they have data only after a network load has
 * filled them. One DAO session, reached through the banner DB service, serves both tables.
 */
package com.zalsator.custom.model.homepage;

import android.content.Context;
import android.util.Log;

import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.BannerDBBean;
import com.zalsator.custom.model.homepage.data.BannerDBBeanDao;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.homepage.data.PromotionDBBean;
import com.zalsator.custom.model.homepage.data.PromotionDBBeanDao;
import com.zalsator.custom.model.homepage.dbmodel.BannerDBService;
import com.zalsator.custom.model.homepage.netmodel.HomepageServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomepageModuleRepository extends BaseTokenRepository implements HomepageModuleSource{
    private BannerDBService dbService;
    public HomepageModuleRepository(Context context) {
        super(context);
        // Wraps the DAO session set up by the base repository; only that session is used here, to
        // reach both the banner and the promotion DAOs.
        dbService = new BannerDBService(getDaoSession());
    }

    @Override
    public NetListBeanWrapper<BannerBean> loadBanner() throws IOException {
        HomepageServices services = ServiceGenerator.createService(HomepageServices.class);
        Call<NetListBeanWrapper<BannerDBBean>> call = services.loadBanner();

        // execute() blocks until the response arrives and throws IOException on network failure;
        // it sits outside the try below, so that exception propagates to the caller.
        Response<NetListBeanWrapper<BannerDBBean>> response = call.execute();
        NetListBeanWrapper<BannerDBBean> result = checkResponseList(response);

        Log.d("resulttag","result"+ServiceGenerator.objToJson(result));

        //map ok for bannerDB to Banner
        try{
            // The stored rows are only touched when both checks pass, so a response failing either
            // one leaves the earlier banners in place for loadBannerInDB.
            if(result.isAllSuccess() && result.isDataListOK()){
                //add DB
                BannerDBBeanDao bannerDBBeanDao = dbService.getDaoSession().getBannerDBBeanDao();
                // Old rows are removed first so the table holds only the latest list rather than
                // piling up earlier responses.
                if(bannerDBBeanDao.count() > 0){
                    bannerDBBeanDao.deleteAll();
                }
                // insertInTx writes the whole list in a single transaction.
                bannerDBBeanDao.insertInTx(result.getList());
            }
        }catch (Exception e) {
            // Any database error is logged and swallowed, so the fetched result is still converted
            // and returned below.
            Log.d("HomepageModuleRepo", "home banner data write db error");
        }
        // Conversion runs whether or not the rows were stored, so a storage failure never changes
        // what the caller receives.
        NetListBeanWrapper<BannerBean> bannerResult = convertListDBBean(result);
        Log.d("resulttag","bannerResult"+ServiceGenerator.objToJson(bannerResult));

        return bannerResult;
    }

    @Override
    public NetListBeanWrapper<BannerBean> loadBannerInDB() throws IOException {
        // Starts as a fresh wrapper; if the table is empty it is returned as is, with neither data
        // nor a success value set.
        NetListBeanWrapper<BannerBean> result = new NetListBeanWrapper<>();

        BannerDBBeanDao bannerDBBeanDao = dbService.getDaoSession().getBannerDBBeanDao();
        if(bannerDBBeanDao.count() > 0){
            List<BannerDBBean> bannerDBList = bannerDBBeanDao.loadAll();
            List<BannerBean> bannerList = convertListDBBean(bannerDBList);
            NetListBeanWrapper.DataListWrapper<BannerBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<>();
            dataListWrapper.setList(bannerList);
            result.setData(dataListWrapper);
            // The success field is set to "0" only on this path, where stored rows were found.
            result.setSuccess("0");
        }
        return result;
    }

    @Override
    public NetListBeanWrapper<PromotionBean> loadPromotion() throws IOException {
        HomepageServices services = ServiceGenerator.createService(HomepageServices.class);
        Call<NetListBeanWrapper<PromotionDBBean>> call = services.loadPromotion();

        Response<NetListBeanWrapper<PromotionDBBean>> response = call.execute();
        NetListBeanWrapper<PromotionDBBean> result = checkResponseList(response);

        Log.d("resulttag","result"+ServiceGenerator.objToJson(result));

        //map ok for PromotionDBBean to PromotionBean
        try{
            // Same rule as for banners: only a response passing both checks replaces the stored
            // promotions.
            if(result.isAllSuccess() && result.isDataListOK()){
                //add promotion DB
                PromotionDBBeanDao promotionDBBeanDao = dbService.getDaoSession().getPromotionDBBeanDao();
                // Clearing before inserting keeps just the latest promotion list in the table.
                if(promotionDBBeanDao.count() > 0){
                    promotionDBBeanDao.deleteAll();
                }
                promotionDBBeanDao.insertInTx(result.getList());
            }
        }catch (Exception e) {
            // Swallowing the error keeps a storage failure from hiding the fetched promotions from
            // the caller.
            Log.d("HomepageModuleRepo", "home banner data write db error");
        }
        NetListBeanWrapper<PromotionBean> promotionResult = convertListDBBean(result);
        Log.d("resulttag","bannerResult"+ServiceGenerator.objToJson(promotionResult));

        return promotionResult;
    }

    @Override
    public NetListBeanWrapper<PromotionBean> loadPromotionInDB() throws IOException {
        // Mirrors loadBannerInDB: an empty table yields a wrapper with no data and no success
        // value, otherwise every stored promotion is converted and the success field is set to
        // "0".
        NetListBeanWrapper<PromotionBean> result = new NetListBeanWrapper<>();

        PromotionDBBeanDao promotionDBBeanDao = dbService.getDaoSession().getPromotionDBBeanDao();
        if(promotionDBBeanDao.count() > 0){
            List<PromotionDBBean> promotionDBBeanList = promotionDBBeanDao.loadAll();
            List<PromotionBean> promotionList = convertListDBBean(promotionDBBeanList);
            NetListBeanWrapper.DataListWrapper<PromotionBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<>();
            dataListWrapper.setList(promotionList);
            result.setData(dataListWrapper);
            result.setSuccess("0");
        }
        return result;
    }
}
