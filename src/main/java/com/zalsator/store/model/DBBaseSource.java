/*
 * Data interface for entity operations whose table is chosen per call by a class argument;
 * BaseDBServiceHelper implements it over a DaoSession.
 */
package com.zalsator.store.model;

import java.util.List;

/**
 * DB操作的基类数据接口
 */

public interface DBBaseSource<E extends Object> {

    public boolean insert(E e);

    public boolean insertAll(List<E> data);

    public void deleteAll(Class<E> clazz);

    public void delete(E e);

    public void update(E e);

    public <K> E findOne(Class<E> clazz, K key);

    public List<E> findAll(Class<E> clazz);

}
