/*
 * Implements DBBaseSource over a greenDAO DaoSession, which picks the table from each entity's
 * class, so one helper can serve several entity types. The class argument on deleteAll, findOne
 * and findAll selects the table, and the other methods use the entity's own class.
 */
package com.zalsator.store.model;

import com.zalsator.custom.model.homepage.data.DaoSession;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 针对本地数据库操作的帮助类
 */

public class BaseDBServiceHelper<E extends Object> implements DBBaseSource<E> {

    private DaoSession daoSession;

    public BaseDBServiceHelper(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public boolean insert(E e) {
        return daoSession.insert(e) >= 0;
    }

    @Override
    public boolean insertAll(final List<E> data) {
        boolean status = true;
        try {
            // All inserts share one transaction, and a negative row id stops the remaining
            // inserts. The method returns false only when an exception escapes
            // callInTxNoException.
            daoSession.callInTxNoException(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    for (E e : data) {
                        if (daoSession.insert(e) < 0) {
                            break;
                        }
                    }
                    return data.size();
                }
            });
        } catch (Exception e1) {
            status = false;
        }
        return status;
    }

    @Override
    public void deleteAll(Class<E> clazz) {
        daoSession.deleteAll(clazz);
    }

    @Override
    public void delete(E e) {
        daoSession.delete(e);
    }

    @Override
    public void update(E e) {
        daoSession.update(e);
    }

    @Override
    public <K> E findOne(Class<E> clazz, K key) {
        return daoSession.load(clazz, key);
    }

    @Override
    public List<E> findAll(Class<E> clazz) {
        return daoSession.loadAll(clazz);
    }

}
