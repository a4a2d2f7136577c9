/*
 * Single callback carrying the helper whose option was picked, plus its group and child beans.
 */
package com.zalsator.store.base.filter;

import com.zalsator.store.base.filter.bean.CateBaseBean;

/**
 * 子筛选View的监听器
 */
public interface CateFilterSelListener {
    void selectItem(CategoryItemHelper helper, CateBaseBean groupBean, CateBaseBean childBean);
}
