/*
 * Shared Bundle keys for passing a first and a second data value.
 */
package com.zalsator.store.base;

public interface MyBasePresenter {
    /**
     * String 传递参数 key
     */
    String BUNDLE_DATA = "bundleData";
    String BUNDLE_DATA_SECOND = "bundleDataSecond";
}
