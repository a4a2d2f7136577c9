package com.zalsator.store.base;

/**
 *  多结果 View
 *  带有加载更多操作对应的View 方法操作
 */
public interface MyBaseLoadMoreView<T> extends MyBaseView<T> {

    /**
     * 显示或者隐藏 loading
     * @param show ture 显示，false 隐藏
     */
    void setProgressIndicator(boolean show);

}
