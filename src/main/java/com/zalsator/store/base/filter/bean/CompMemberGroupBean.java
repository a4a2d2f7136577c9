/*
 * A member group as a two-level filter entry. The group name is its shown text, and its member
 * list serves as its child list.
 */
package com.zalsator.store.base.filter.bean;

import java.util.List;

/**
 * 商户成员组
 */

public class CompMemberGroupBean extends CateBaseBean {

    //组id
    private String groupID;
    //组名
    private String groupName;
    //组内成员
    private List<CompMemberBean> memberList;

    @Override
    public String getShowText() {
        return groupName;
    }

    @Override
    public List<? extends CateBaseBean> getChildList() {
        return memberList;
    }
}
