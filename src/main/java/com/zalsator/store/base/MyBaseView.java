package com.zalsator.store.base;

import android.content.Context;

/**
 * View side of a presenter pair; it also supplies the context.
 */
public interface MyBaseView<T> {
    /**
     * 设置presenter
     * @param presenter
     */
    void setPresenter(T presenter);


    /**
     * 返回context
     *
     * @return context
     */
    Context getContext();
}
