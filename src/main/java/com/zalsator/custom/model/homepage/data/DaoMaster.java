/*
 * Builds the greenDAO schema at version 1 over six entity tables, two from this package and four
 * from other packages. The static createAllTables and dropAllTables create and remove those
 * tables. The constructor registers each DAO class so that AbstractDaoMaster builds a DaoConfig
 * for it, and newSession passes those configs to a DaoSession. Each entity DAO must be listed in
 * all three places. A DAO left out of createAllTables has no table, and one left out of the
 * constructor has no config.
 */
package com.zalsator.custom.model.homepage.data;

import android.content.Context;
import android.util.Log;

import com.zalsator.custom.model.store.data.StoreCategoryDBBeanDao;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserDBBeanDao;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BannerDBBeanDao.createTable(db, ifNotExists);
        PromotionDBBeanDao.createTable(db, ifNotExists);
        StoreCategoryDBBeanDao.createTable(db, ifNotExists);
        TokenUserDBBeanDao.createTable(db, ifNotExists);
        UserDBBeanDao.createTable(db, ifNotExists);
        ProdManagerDBBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BannerDBBeanDao.dropTable(db, ifExists);
        PromotionDBBeanDao.dropTable(db, ifExists);
        StoreCategoryDBBeanDao.dropTable(db, ifExists);
        TokenUserDBBeanDao.dropTable(db, ifExists);
        UserDBBeanDao.dropTable(db, ifExists);
        ProdManagerDBBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BannerDBBeanDao.class);
        registerDaoClass(PromotionDBBeanDao.class);
        registerDaoClass(StoreCategoryDBBeanDao.class);
        registerDaoClass(TokenUserDBBeanDao.class);
        registerDaoClass(UserDBBeanDao.class);
        registerDaoClass(ProdManagerDBBeanDao.class);
    }

    public DaoSession newSession() {
        // The default Session identity scope lets a session return the same object for a given key
        // across loads.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * SCHEMA_VERSION is passed as the database version, so raising it makes Android call
         * onUpgrade. This abstract class leaves onUpgrade to a subclass.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
