/*
 * Base for filter categories: each node supplies its display text and its child nodes, so
 * categories can nest into a tree.
 */
package com.zalsator.store.base.filter.bean;

import java.util.List;

/**
 * cate 基类
 */
public abstract class CateBaseBean {

    /**
     * 获取文字name
     * @return
     */
    public abstract String getShowText();

    public abstract List<? extends CateBaseBean> getChildList();

}
