/*
 * Fetches nearby-store categories, store lists and store details through Retrofit services from
 * ServiceGenerator, and keeps a database copy of the categories. loadStoreCateList replaces the
 * stored rows with a successful network result, then converts the wrapper to StoreCategoryBean.
 * loadStoreCateListInDB reads those rows back into the same wrapper shape. Each network call uses
 * execute(), which blocks the calling thread until the response arrives, and an IOException passes
 * straight to the caller.
 */
package com.zalsator.custom.model.store;

import android.content.Context;
import android.util.Log;

import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreCategoryDBBean;
import com.zalsator.custom.model.store.data.StoreCategoryDBBeanDao;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.model.store.dbmodel.StoreCateDBService;
import com.zalsator.custom.model.store.netmodel.StoreServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Desc:附近商户成员存储仓库
 */

public class StoreModuleRepository extends BaseTokenRepository implements StoreModuleSource {
    private StoreCateDBService dbService;

    public StoreModuleRepository(Context context) {
        super(context);
        // dbService is built on the base class's dao session and is used only by the two category
        // methods.
        dbService = new StoreCateDBService(getDaoSession());
    }

    public StoreModuleRepository() {
        // dbService stays null here, so an instance from this constructor can only serve
        // loadStoreList and loadStoreDetail.
        super(null);
    }

    /**
     * 获取附近商户信息--产品类别
     */
    @Override
    public NetListBeanWrapper<StoreCategoryBean> loadStoreCateList() throws IOException {
        StoreServices storeServices = ServiceGenerator.createService(StoreServices.class);
        Call<NetListBeanWrapper<StoreCategoryDBBean>> call = storeServices.loadStoreCateList();
        Response<NetListBeanWrapper<StoreCategoryDBBean>> response = call.execute();
        NetListBeanWrapper<StoreCategoryDBBean> result = checkResponseList(response);
        // Database failures are caught and only logged, so the network result is still converted
        // and returned when the local write fails.
        try {
            if (result.isAllSuccess() && result.isDataListOK()) {
                // 先清空再写入数据库
                StoreCategoryDBBeanDao storeCategoryDBBeanDao = dbService.getDaoSession().getStoreCategoryDBBeanDao();
                // Old rows are deleted before the insert so the table holds only the latest list
                // instead of piling up repeats. With an empty table the delete is skipped.
                if (storeCategoryDBBeanDao.count() > 0) {
                    storeCategoryDBBeanDao.deleteAll();
                }
                // 存入数据库
                storeCategoryDBBeanDao.insertInTx(result.getList());
            }
        } catch (Exception e) {
            Log.d("StoreModuleRepository", "home storecate write db error");
        }
        //然后拷贝数据 方便使用 还能改变泛型
        NetListBeanWrapper<StoreCategoryBean> storeCateResult = convertListDBBean(result);
        return storeCateResult;
    }

    /**
     * 获取附近商户信息--商户列表
     */
    @Override
    public NetListBeanWrapper<StoreListBean> loadStoreList(ReqStoreListBean reqBean) throws IOException {
        StoreServices storeServices = ServiceGenerator.createService(StoreServices.class);
        // The request bean goes to the service as a JSON string made by
        // ServiceGenerator.objToJson, not as separate parameters.
        Call<NetListBeanWrapper<StoreListBean>> call = storeServices.loadStoreList(ServiceGenerator.objToJson(reqBean));
        Response<NetListBeanWrapper<StoreListBean>> response = call.execute();
        NetListBeanWrapper<StoreListBean> result = checkResponseList(response);
        return result;
    }


    /**
     * 获取附近商户信息--商户详情
     */
    @Override
    public NetBeanWrapper<StoreDetailBean> loadStoreDetail(String id) throws IOException {
        StoreServices storeServices = ServiceGenerator.createService(StoreServices.class);
        Call<NetBeanWrapper<StoreDetailBean>> call = storeServices.loadStoreDetail(id);
        Response<NetBeanWrapper<StoreDetailBean>> response = call.execute();
        NetBeanWrapper<StoreDetailBean> result = checkResponseBean(response);
        return result;
    }

    /**
     * 从数据库中获取 商户类别
     */
    @Override
    public NetListBeanWrapper<StoreCategoryBean> loadStoreCateListInDB() throws IOException {
        // With an empty table this wrapper is returned as freshly constructed, with no data and
        // without the "0" success value set below.
        NetListBeanWrapper<StoreCategoryBean> result = new NetListBeanWrapper<>();
        StoreCategoryDBBeanDao storeCategoryDBBeanDao = dbService.getDaoSession().getStoreCategoryDBBeanDao();
        if (storeCategoryDBBeanDao.count() > 0) {
            List<StoreCategoryDBBean> storeCateDBList = storeCategoryDBBeanDao.loadAll();
            List<StoreCategoryBean> storeCategoryList = convertListDBBean(storeCateDBList);
            NetListBeanWrapper.DataListWrapper<StoreCategoryBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<>();
            dataListWrapper.setList(storeCategoryList);
            result.setData(dataListWrapper);
            result.setSuccess("0");
        }
        return result;
    }
}
