/*
 * Binds BaseDBServiceHelper to ProdManagerDBBean over a supplied DaoSession; the repository uses
 * it only to reach that entity's DAO.
 */
package com.zalsator.store.model.prodmanager.dbmodel;

import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.model.BaseDBServiceHelper;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBean;

public class ProdManagerModuleDBService extends BaseDBServiceHelper<ProdManagerDBBean> {

    public ProdManagerModuleDBService(DaoSession daoSession) {
        super(daoSession);
    }

}
