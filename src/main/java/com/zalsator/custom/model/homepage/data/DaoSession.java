/*
 * Holds one greenDAO DAO for each of six entity tables over one database: banner and promotion
 * here, plus store category, token user, user and product manager from other modules. The
 * constructor copies each DAO's configuration from the supplied map, gives the copy an identity
 * scope of the requested type, builds the DAO on it and registers it under its entity class.
 * Callers reach the DAOs through the getters, and clear() drops every cached entity so later reads
 * go back to the database.
 */
package com.zalsator.custom.model.homepage.data;

import com.zalsator.custom.model.store.data.StoreCategoryDBBean;
import com.zalsator.custom.model.store.data.StoreCategoryDBBeanDao;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserDBBean;
import com.zalsator.store.model.loginmodel.data.UserDBBeanDao;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession{
    /**
     * Per-session copies of the shared configurations; each carries that DAO's identity scope,
     * which clear() empties.
     */
    private final DaoConfig bannerDBBeanDaoConfig;
    private final DaoConfig promotionDBBeanDaoConfig;
    private final DaoConfig storeCategoryDBBeanDaoConfig;
    private final DaoConfig tokenUserDBBeanDaoConfig;
    private final DaoConfig userDBBeanDaoConfig;
    private final DaoConfig prodManagerDBBeanDaoConfig;

    private final BannerDBBeanDao bannerDBBeanDao;
    private final PromotionDBBeanDao promotionDBBeanDao;
    private final StoreCategoryDBBeanDao storeCategoryDBBeanDao;
    private final TokenUserDBBeanDao tokenUserDBBeanDao;
    private final UserDBBeanDao userDBBeanDao;
    private final ProdManagerDBBeanDao prodManagerDBBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // The map must hold an entry for every DAO class used below, or get() returns null and
        // clone() throws. Cloning keeps the identity scope created next inside this session
        // instead of on the shared configuration in the map.
        bannerDBBeanDaoConfig = daoConfigMap.get(BannerDBBeanDao.class).clone();
        // The type decides how this DAO caches loaded entities by key; the same type is applied to
        // all six.
        bannerDBBeanDaoConfig.initIdentityScope(type);

        promotionDBBeanDaoConfig = daoConfigMap.get(PromotionDBBeanDao.class).clone();
        promotionDBBeanDaoConfig.initIdentityScope(type);

        storeCategoryDBBeanDaoConfig = daoConfigMap.get(StoreCategoryDBBeanDao.class).clone();
        storeCategoryDBBeanDaoConfig.initIdentityScope(type);

        tokenUserDBBeanDaoConfig = daoConfigMap.get(TokenUserDBBeanDao.class).clone();
        tokenUserDBBeanDaoConfig.initIdentityScope(type);

        userDBBeanDaoConfig = daoConfigMap.get(UserDBBeanDao.class).clone();
        userDBBeanDaoConfig.initIdentityScope(type);

        prodManagerDBBeanDaoConfig = daoConfigMap.get(ProdManagerDBBeanDao.class).clone();
        prodManagerDBBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its scope, since each DAO receives its
        // configuration here.
        bannerDBBeanDao = new BannerDBBeanDao(bannerDBBeanDaoConfig, this);
        promotionDBBeanDao = new PromotionDBBeanDao(promotionDBBeanDaoConfig, this);
        storeCategoryDBBeanDao = new StoreCategoryDBBeanDao(storeCategoryDBBeanDaoConfig, this);
        tokenUserDBBeanDao = new TokenUserDBBeanDao(tokenUserDBBeanDaoConfig, this);
        userDBBeanDao = new UserDBBeanDao(userDBBeanDaoConfig, this);
        prodManagerDBBeanDao = new ProdManagerDBBeanDao(prodManagerDBBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets the session's generic
        // entity-based operations find the right table.
        registerDao(BannerDBBean.class, bannerDBBeanDao);
        registerDao(PromotionDBBean.class, promotionDBBeanDao);
        registerDao(StoreCategoryDBBean.class, storeCategoryDBBeanDao);
        registerDao(TokenUserDBBean.class, tokenUserDBBeanDao);
        registerDao(UserDBBean.class, userDBBeanDao);
        registerDao(ProdManagerDBBean.class, prodManagerDBBeanDao);
    }

    /**
     * Empties the identity scope of all six DAOs, so entities already loaded are no longer served
     * from cache and the next load reads the rows again.
     */
    public void clear() {
        bannerDBBeanDaoConfig.clearIdentityScope();
        promotionDBBeanDaoConfig.clearIdentityScope();
        storeCategoryDBBeanDaoConfig.clearIdentityScope();
        tokenUserDBBeanDaoConfig.clearIdentityScope();
        userDBBeanDaoConfig.clearIdentityScope();
        prodManagerDBBeanDaoConfig.clearIdentityScope();
    }

    public BannerDBBeanDao getBannerDBBeanDao() {
        return bannerDBBeanDao;
    }

    public PromotionDBBeanDao getPromotionDBBeanDao() {
        return promotionDBBeanDao;
    }

    public StoreCategoryDBBeanDao getStoreCategoryDBBeanDao() {
        return storeCategoryDBBeanDao;
    }

    public TokenUserDBBeanDao getTokenUserDBBeanDao() {
        return tokenUserDBBeanDao;
    }

    public UserDBBeanDao getUserDBBeanDao() {
        return userDBBeanDao;
    }

    public ProdManagerDBBeanDao getProdManagerDBBeanDao() {
        return prodManagerDBBeanDao;
    }
}
