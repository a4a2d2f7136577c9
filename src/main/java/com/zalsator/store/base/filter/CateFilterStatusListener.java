/*
 * Callbacks receiving the helper just before its filter panel is shown or hidden.
 */
package com.zalsator.store.base.filter;

/**
 * 子筛选View显示和隐藏时的监听器
 */
public interface CateFilterStatusListener {
    void beforeShowFilter(CategoryItemHelper helper);
    void beforeHidenFilter(CategoryItemHelper helper); //子筛选View隐藏之前的操作
}
