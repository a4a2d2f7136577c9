package com.zalsator.store.base;

/**
 *  多结果 View
 *  带有不可中断的loading 时操作的接口方法
 */
public interface MyBaseNoInterruptView<T> extends MyBaseView<T> {

    /**
     * 显示或者隐藏 loading
     * @param show ture 显示，false 隐藏
     */
    void setProgressNoInterrupt(boolean show);
}
