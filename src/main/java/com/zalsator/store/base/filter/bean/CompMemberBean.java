/*
 * A merchant member used as a filter entry; it shows the member's name and has no children.
 */
package com.zalsator.store.base.filter.bean;

import java.util.List;

/**
 * 商户成员
 */

public class CompMemberBean extends CateBaseBean {

    //成员id
    private String memberID;
    //用户id
    private String userID;
    //姓名
    private String memberName;

    @Override
    public String getShowText() {
        return memberName;
    }

    @Override
    public List<? extends CateBaseBean> getChildList() {
        // Returns null, not an empty list, so callers walking the tree must null-check children.
        return null;
    }
}
