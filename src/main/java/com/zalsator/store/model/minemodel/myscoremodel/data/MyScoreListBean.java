/*
 * Read-only item of the points detail list, holding a type name, a time and a point amount as
 * strings with getters only.
 */
package com.zalsator.store.model.minemodel.myscoremodel.data;

/**
 * 积分明细列表项
 */
public class MyScoreListBean {
    private String typeName;
    private String time;
    /**
     * The amount is text, so it must be parsed before any sum or sign check; null is possible.
     */
    private String point;

    public String getTypeName() {
        return typeName;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }
}
