/*
 * Gives banner code a database helper over the shared DAO session, adding nothing to the generic
 * base helper.
 */
package com.zalsator.custom.model.homepage.dbmodel;

import com.zalsator.custom.model.homepage.data.BannerDBBean;
import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.model.BaseDBServiceHelper;

public class BannerDBService extends BaseDBServiceHelper<BannerDBBean>{
    public BannerDBService(DaoSession dao) {
        super(dao);
    }
}
