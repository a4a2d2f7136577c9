package com.zalsator.store.base;

/**
 *  多结果 View
 *  带有下拉刷新 和 加载更多操作对应的View 方法操作
 */
public interface MyBaseAllLoadMoreView<T> extends MyBaseLoadMoreView<T>, MyBaseNoInterruptView<T>{
}
