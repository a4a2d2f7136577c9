/*
 * Binds the shared database helper to TokenUserDBBean records and passes the given DaoSession
 * straight to the parent constructor.
 */
package com.zalsator.store.model.loginmodel.dbmodel;

import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.model.BaseDBServiceHelper;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;

public class LoginModuleDBService extends BaseDBServiceHelper<TokenUserDBBean> {

    public LoginModuleDBService( DaoSession daoSession) {
        super( daoSession);
    }
}
