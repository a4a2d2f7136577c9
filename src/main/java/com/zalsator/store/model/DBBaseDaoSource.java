/*
 * Data interface for table operations bound to one entity type, with no class argument per call;
 * BaseDBDaoServiceHelper implements it.
 */
package com.zalsator.store.model;

import java.util.List;

/**
 * DB操作的基类数据接口，使用DAO
 */

public interface DBBaseDaoSource<E extends Object> {

    public boolean insert(E e);

    public void insertAll(Iterable<E> data);

    public void deleteAll();

    public void delete(E e);

    public void update(E e);

    public List<E> findAll();

    public long count();

}
