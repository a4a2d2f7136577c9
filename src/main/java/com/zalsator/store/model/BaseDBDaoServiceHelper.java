/*
 * Implements DBBaseDaoSource by passing each call to one greenDAO AbstractDao, so every operation
 * acts on that DAO's single entity table.
 */
package com.zalsator.store.model;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 针对本地数据库操作的帮助类
 */

public class BaseDBDaoServiceHelper<E extends Object> implements DBBaseDaoSource<E> {

    private AbstractDao<E, ?> dao;

    public BaseDBDaoServiceHelper(AbstractDao<E, ?> dao) {
        this.dao = dao;
    }

    public AbstractDao getDao() {
        return dao;
    }

    @Override
    public boolean insert(E e) {
        // greenDAO returns the new row id, so any id of zero or more counts as success.
        return dao.insert(e) >= 0;
    }

    @Override
    public void insertAll(Iterable<E> data) {
        // insertInTx writes the whole iterable inside one transaction.
        dao.insertInTx(data);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public void delete(E e) {
        dao.delete(e);
    }

    @Override
    public void update(E e) {
        dao.update(e);
    }

    @Override
    public List<E> findAll() {
        return dao.loadAll();
    }

    @Override
    public long count() {
        return dao.count();
    }

}
