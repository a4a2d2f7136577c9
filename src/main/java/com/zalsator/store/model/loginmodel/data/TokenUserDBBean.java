package com.zalsator.store.model.loginmodel.data;

import com.zalsator.custom.model.homepage.data.DaoSession;
import com.zalsator.store.model.DaoBeanConvert;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 登录返回的token、authcode及用户，数据库缓存
 */
@Entity
public class TokenUserDBBean extends DaoBeanConvert<TokenUserBean> {
    @Id(autoincrement = true)
    private Long dbId;
    private String token;
    private String authcode;
    private Long userId;

    @ToOne(joinProperty = "userId")
    private UserDBBean user;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient TokenUserDBBeanDao myDao;

    @Generated
    private transient Long user__resolvedKey;

    @Generated
    public TokenUserDBBean(Long dbId, String token, String authcode, Long userId) {
        this.dbId = dbId;
        this.token = token;
        this.authcode = authcode;
        this.userId = userId;
    }

    @Generated
    public TokenUserDBBean() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthcode() {
        return this.authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * 网络返回json中的用户（未关联数据库时）
     */
    @Keep
    public UserDBBean getInnerUser() {
        return user;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public UserDBBean getUser() {
        Long __key = this.userId;
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDBBeanDao targetDao = daoSession.getUserDBBeanDao();
            UserDBBean userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setUser(UserDBBean user) {
        synchronized (this) {
            this.user = user;
            userId = user == null ? null : user.getDbId();
            user__resolvedKey = userId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTokenUserDBBeanDao() : null;
    }

    @Keep
    @Override
    public TokenUserBean convert() {
        TokenUserBean bean = new TokenUserBean();
        bean.setToken(token);
        bean.setAuthcode(authcode);
        UserDBBean userDBBean = daoSession == null ? user : getUser();
        if (userDBBean != null) {
            bean.setUser(userDBBean.convert());
        }
        return bean;
    }
}
