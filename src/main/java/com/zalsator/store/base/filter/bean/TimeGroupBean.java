package com.zalsator.store.base.filter.bean;

/**
 * 下单时间
 */

public class TimeGroupBean extends CompMemberGroupBean {

    //下单时间
    private int timeType;

}
