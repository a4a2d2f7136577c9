/*
 * Holds a fee value as a string, with only a getter.
 */
package com.zalsator.custom.model.score.data;

/**
 * 手续费信息
 */
public class FeeInfoBean {

    private String fee;

    public FeeInfoBean() {
    }

    public String getFee() {
        return fee;
    }
}
