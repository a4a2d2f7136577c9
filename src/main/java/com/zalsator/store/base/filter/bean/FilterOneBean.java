/*
 * A flat filter entry. The name is the shown text, the id is exposed through getId, and
 * getChildList returns null because the entry has no sub-items.
 */
package com.zalsator.store.base.filter.bean;

import java.util.List;

/**
 * 单级筛选项
 */

public class FilterOneBean extends CateBaseBean {

    //筛选值, 作为请求参数
    private String id;
    //显示名称
    private String name;

    public FilterOneBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getShowText() {
        return name;
    }

    @Override
    public List<? extends CateBaseBean> getChildList() {
        return null;
    }
}
