/*
 * Ties the shared BaseDBServiceHelper to StoreCategoryDBBean rows; the DaoSession goes straight to
 * the base class, which supplies every operation.
 */
package com.zalsator.custom.model.store.dbmodel;

import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.custom.model.store.data.StoreCategoryDBBean;
import com.zalsator.store.model.BaseDBServiceHelper;

/**
 * 商户类别的数据库操作
 */
public class StoreCateDBService extends BaseDBServiceHelper<StoreCategoryDBBean> {
    public StoreCateDBService(DaoSession daoSession) {
        super(daoSession);
    }
}
